/*
 * Checks that native loading looks in the application's nativeLibraryDir. When no library exists
 * there, the resulting UnsatisfiedLinkError message must name that directory.
 */
package me.welrenor.xposed.autodaily.config;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class NativeLoadConfigTest {
    @Test
    public void loadsFromHostAppNativeLibraryDir() {
        // The directory need not exist, because only its path in the error message is checked.
        File dir = new File(System.getProperty("java.io.tmpdir"), "autodaily-lib");
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = dir.getPath();
        UnsatisfiedLinkError error = assertThrows(UnsatisfiedLinkError.class, () -> NativeLoadConfig.decodeText(""));
        // The error message is passed as the assertion text, so a failure shows which path was
        // tried.
        assertTrue(error.getMessage(), error.getMessage().contains(dir.getAbsolutePath()));
    }
}
