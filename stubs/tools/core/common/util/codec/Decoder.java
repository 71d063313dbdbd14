// Stand-in for an outside Base64 decoder; android.util.Base64 does the work.
package tools.core.common.util.codec;

import android.util.Base64;

public class Decoder {
    public byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
