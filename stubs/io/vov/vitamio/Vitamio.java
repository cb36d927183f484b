// Stand-in for the player engine's set-up (io.vov.vitamio): the real one unpacks native libraries that no
// machine here runs; this one copies the raw resource into the app's storage and says whether that worked.
package io.vov.vitamio;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Vitamio {

    private static File engine(Context context) {
        return new File(context.getFilesDir(), "libarm");
    }

    public static boolean initialize(Context context, int rawId) {
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            Files.copy(in, engine(context).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isInitialized(Context context) {
        return engine(context).exists();
    }
}
