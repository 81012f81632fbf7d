/*
 * Reads an input stream to its end in 4 KB chunks held in memory, then decodes the collected bytes
 * as UTF-8 text.
 */
package noone.store.java.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtils {

    /**
     * 读取流的全部内容（UTF-8）
     */
    public static String toString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Decoding runs once after all reads, so a multi-byte character split across two chunks
        // still decodes whole.
        return out.toString("UTF-8");
    }
}
