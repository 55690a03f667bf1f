package com.brarotra.sdk.internal.server.request.impl.download;

/**
 * Hears a FileLoader's download, on the downloading thread.
 */
public interface FileLoadListener {

    /** percent is 0 while the size is unknown; bytes counts what has been read so far. */
    void onProgress(int percent, int bytes);

    /** path is the local file that now holds the whole download. */
    void onLoaded(String path);
}
