package me.welrenor.xposed.autodaily.config;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Process;

import de.robv.android.xposed.XposedHelpers;

import java.io.File;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.support.common.lib.StringDecryptor;
import me.welrenor.xposed.autodaily.hook.base.HostApp;
import me.welrenor.xposed.autodaily.hook.utils.ReflectUtils;
import tools.core.common.util.codec.Decoder;
import tools.core.common.util.text.TextCodec;

public class NativeLoadConfig {

    static {
        loadNativeLibrary();
    }

    public static native String getKey();
    public static native String getSecretKey();

    public static String decrypt(String text) {
        String secretKey = getKey();
        if (secretKey == null) {
            System.out.print(StringDecryptor.decrypt(""));
            return null;
        }
        if (secretKey.length() != 16) {
            System.out.print(StringDecryptor.decrypt(""));
            return null;
        }
        try {
            byte[] bytesKey = secretKey.getBytes();

            SecretKeySpec secretkey = new SecretKeySpec(bytesKey, StringDecryptor.decrypt(""));// 转化成JAVA的密钥格式

            Cipher cipher = Cipher.getInstance(StringDecryptor.decrypt(""));//"算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, secretkey);// 初始化

            // 先把输入字符串解码成字节
            byte[] bytedata = new Decoder().decode(text);

            try {
                byte[] decrypted = cipher.doFinal(bytedata);
                return new String(decrypted);
            } catch (Exception e) {
                System.out.println(e.toString());
                return null;
            }
        } catch (Exception e) {
            System.out.println(e.toString());
            return null;
        }
    }

    private static boolean isVm64Bit() {
        return (boolean) ReflectUtils.invokeMethod(XposedHelpers.newInstance(ReflectUtils.findClass(StringDecryptor.decrypt("")), new Object[0])
                , StringDecryptor.decrypt(""), new Object[0]);
    }

    public static String decodeText(String text) {
        return TextCodec.convert(text);
    }

    @SuppressLint("UnsafeDynamicallyLoadedCode")
    public static void loadNativeLibrary() {

        String path;

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Process.is64Bit()) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isVm64Bit())) {
            path = new File(HostApp.getContext().getApplicationInfo().nativeLibraryDir, StringDecryptor.decrypt("")).getAbsolutePath();
        } else {
            path = new File(HostApp.getContext().getApplicationInfo().nativeLibraryDir, StringDecryptor.decrypt("")).getAbsolutePath();
        }

        System.load(path);
    }
}
