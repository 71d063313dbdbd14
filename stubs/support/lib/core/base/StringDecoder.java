// Stand-in for the string-hiding kit's decoder: it decodes nothing and hands back what it is given.
package support.lib.core.base;

public class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}
