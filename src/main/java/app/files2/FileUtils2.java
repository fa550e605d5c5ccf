/*
 * Reads a UTF-8 text file into a single string.
 */
package app.files2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileUtils2 {

    /**
     * Returns null when the file does not exist. readLine drops line terminators and lines are
     * appended back to back, so "a\nb" reads as "ab". An IOException partway through returns
     * whatever was read so far. The reader is closed in finally, and failures on close are
     * ignored.
     */
    public static String readFileAsString(String dirPath, String fileName) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(dirPath, fileName);
            if (!file.exists()) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));

            String line;
            while((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            return builder.toString();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return builder.toString();
    }
}
