package com.brarotra.sdk.internal.server.request.impl;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.brarotra.sdk.internal.server.request.BaseRequest;
import com.brarotra.sdk.internal.server.request.RequestDispatcher;
import com.brarotra.sdk.internal.server.request.RequestStatus;
import com.brarotra.sdk.internal.server.request.impl.data.LoadFileData;
import com.brarotra.sdk.internal.server.request.impl.download.FileLoadListener;
import com.brarotra.sdk.internal.server.request.impl.download.FileLoader;
import com.brarotra.sdk.internal.server.response.impl.LoadFileProgressResponse;
import com.brarotra.sdk.internal.server.response.impl.LoadFileSuccessResponse;
import com.brarotra.sdk.internal.util.Logger2;

/**
 * Downloads a file, reporting progress and the final path through the dispatcher. cancel does
 * nothing.
 */
public class LoadFileRequest extends BaseRequest<LoadFileData> {

    public LoadFileRequest(RequestDispatcher dispatcher, int requestId, LoadFileData data) {
        super(dispatcher, data, requestId);
    }

    @Override
    public void execute() {
        try {
            final String logPrefix = this.data.fileName + " " + this.requestId + ": ";
            FileLoader downloader = new FileLoader();
            downloader.setListener(new FileLoadListener() {
                @Override
                public void onProgress(int percent, int bytes) {
                    Logger2.log(logPrefix + String.format("progress %d, bytes loaded: %d", percent, bytes));
                    response = new LoadFileProgressResponse(percent, bytes, "", requestId);
                    status = RequestStatus.REQUEST_PROGRESS;
                    dispatcher.onRequestResult(LoadFileRequest.this);
                }

                @Override
                public void onLoaded(String path) {
                    // The media scan is started before the success result is reported.
                    scanMedia(getContext(), path);
                    Logger2.log(logPrefix + String.format("path %s", path));
                    response = new LoadFileSuccessResponse(path, "", requestId);
                    status = RequestStatus.REQUEST_SUCCESS;
                    dispatcher.onRequestResult(LoadFileRequest.this);
                }
            });
            Logger2.log(logPrefix + "started");
            downloader.load(this.data.fileName, this.data.fileUrl, getContext());
        } catch (Exception e) {
            e.printStackTrace();
            fail(e.getMessage(), 0);
        }
    }

    /**
     * Starts a media scan of the given file.
     *
     * @param path - file path
     */
    private static void scanMedia(Context context, String path) {
        // The client is built first and the connection handed back through setConnection, because
        // each needs the other.
        ScanClient scanClient = new ScanClient(path, null);
        MediaScannerConnection connection = new MediaScannerConnection(context, scanClient);
        scanClient.setConnection(connection);
        connection.connect();
    }

    @Override
    public void cancel() {
    }

    private static class ScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

        private MediaScannerConnection connection;
        private final String path;
        private final String mimeType;


        private ScanClient(String path, String mimeType) {
            this.path = path;
            this.mimeType = mimeType;
        }

        private void setConnection(MediaScannerConnection connection) {
            this.connection = connection;
        }

        /**
         * The scan starts only once connected. A null mimeType leaves type detection to the
         * scanner.
         */
        @Override
        public void onMediaScannerConnected() {
            if (connection != null) {
                connection.scanFile(path, mimeType);
            }
        }

        /**
         * Closes the connection opened in scanMedia once the scan finishes.
         */
        @Override
        public void onScanCompleted(String path, Uri uri) {
            if (connection != null) {
                connection.disconnect();
            }
        }

    }

}
