// Stand-in for the string-hiding kit's decryptor: it decrypts nothing and hands back what it is given.
package app.support.common.lib;

public class StringDecryptor {
    public static String decrypt(String text) {
        return text;
    }
}
