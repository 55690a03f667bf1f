/*
 * Checks Logger2's gate on the tag BraroTraSdk_. With BraroTra debug mode off only the forced call
 * logs, and once debug mode is on a plain call logs too, so ShadowLog must hold exactly forced,
 * then after. tearDown turns debug mode off again so that later tests start with it off.
 */
package com.brarotra.sdk.internal.util;

import static org.junit.Assert.assertEquals;

import com.brarotra.sdk.common.BraroTra;

import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Logger2Test {

    @After
    public void tearDown() {
        BraroTra.setDebugMode(false);
    }

    @Test
    public void debugModeOfTheAppLetsTheSdksLogThrough() {
        BraroTra.setDebugMode(false);
        Logger2.log("before");
        Logger2.log("forced", true);
        BraroTra.setDebugMode(true);
        Logger2.log("after");

        assertEquals("[forced, after]", ShadowLog.getLogsForTag("BraroTraSdk_").stream()
            .map(item -> item.msg).collect(Collectors.toList()).toString());
    }
}
