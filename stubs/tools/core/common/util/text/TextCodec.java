// Stand-in for the string-hiding kit's text codec: it converts nothing and hands back what it is given.
package tools.core.common.util.text;

public class TextCodec {
    public static String convert(String text) {
        return text;
    }
}
