/*
 * Converts text to and from the encoded form that the database helper stores and matches against.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class StringCodec {
    public StringCodec() {
    }

    // Base64 of the UTF-8 bytes, prefixed with "Z"
    public static String encode(String text) {
        // Null or zero-length text gives empty output; for example "A" becomes "ZQQ==".
        if(text != null && text != "" && text.length() != 0) {
            byte[] bytes = new byte[0];

            try {
                bytes = text.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            return "Z" + Base64.encodeToString(bytes, Base64.NO_WRAP);
        } else {
            return "";
        }
    }

    public static String decode(String text) {
        String result = "";
        if(text != null && text != "" && text.length() != 0) {
            try {
                // Drops the first character without checking it, so any prefix is accepted; a
                // one-character input decodes to empty text, and invalid Base64 throws
                // IllegalArgumentException, which is not caught.
                byte[] bytes = Base64.decode(text.substring(1, text.length()), Base64.NO_WRAP);
                result = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (StringIndexOutOfBoundsException e) {
            }

            return result;
        } else {
            result = "";
            return result;
        }
    }
}
