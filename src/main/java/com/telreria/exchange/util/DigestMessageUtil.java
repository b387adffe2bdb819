/*
 * Computes MD5, SHA-256 and HmacSHA1 digests and renders them as uppercase hex text or, for MD5,
 * as Base64. String inputs are first encoded to bytes in a chosen charset, UTF-8 by default. The
 * byte overloads pass those bytes to digestMessage or to a Mac, and byteArr2HexStr turns the raw
 * result into text. Failures inside are printed and swallowed rather than thrown, so in the
 * hex-returning methods a failed digest comes back as a null string. hexStr2ByteArr reverses
 * byteArr2HexStr for even-length hex text.
 */
package com.telreria.exchange.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Notes：
 * 信息摘要算法的工具类 <br>
 */
public class DigestMessageUtil {

    /**
     * 将字节数组转换为大写的十六进制字符串
     *
     * @param bytes 数字字节数组
     * @return 大写的十六进制字符串，数组为空时返回null
     */
    public static String byteArr2HexStr(byte[] bytes) {
        // Stays null for a null or empty array, which is also how a failed digest from the callers
        // below is returned.
        String rs = null;

        if (bytes != null && bytes.length != 0) {
            int len = bytes.length;
            int num;
            StringBuffer buf = new StringBuffer(len * 2);

            for (int i = 0; i < len; i++) {
                num = bytes[i];
                // Java bytes are signed, so a byte of -5 becomes 251 here. The loop adds 256 at
                // most once, because a byte is never below -128.
                while (num < 0) {
                    num += 256;
                }
                // Integer.toString gives a single digit for values under 16, so 10 would print as
                // "a". Padding with "0" keeps every byte at two characters, giving "0a".
                if (num < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toString(num, 16));
            }
            // Uppercased only at the end, so the bytes -5 and 10 together yield "FB0A".
            rs = buf.toString().toUpperCase();
        }
        return rs;
    }

    /**
     * 方法描述：通过提供的摘要算法名称，对字节数组进行摘要 <br>
     */
    private static byte[] digestMessage(byte[] src, String algorithm) {
        byte[] resBytes = null;
        try {
            // getInstance throws NoSuchAlgorithmException for an unknown name; it is printed and
            // the method returns null.
            MessageDigest msgDigest = MessageDigest.getInstance(algorithm);
            msgDigest.update(src);
            resBytes = msgDigest.digest();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return resBytes;
    }

    /**
     * 十六进制的摘要字符串转成字节数组
     *
     * @return 数字字节数组
     */
    public static byte[] hexStr2ByteArr(String str) {
        // Expects an even number of hex characters, and each pair becomes one byte, so "0AFF"
        // gives {10, -1}. An odd length makes the last pair run past the end and throw. The
        // platform default charset is used to get the bytes, which maps plain hex digits one byte
        // each.
        byte[] digest = str.getBytes();
        byte[] src = new byte[digest.length / 2];

        // 十六进制字符串转成字节数组
        for (int i = 0; i < digest.length; i = i + 2) {
            String item = new String(digest, i, 2);
            // parseInt yields 0 to 255 and the cast keeps the low eight bits, so 255 is stored as
            // -1.
            src[i / 2] = (byte) Integer.parseInt(item, 16);
        }
        return src;
    }

    /**
     * 使用HmacSHA1算法对字符串进行签名，并且用UTF-8的字节流进行编码
     *
     * @param content 待加密内容字符串
     * @param key 秘钥
     * @return 签名后的字符串
     */
    public static String hmacSHA1Message(String content, String key) {
        return hmacSHA1Message(content, key, "UTF-8");
    }

    /**
     * 使用HmacSHA1算法对字符串进行签名，并且用指定字符集的字节流进行编码
     *
     * @param content 待加密内容字符串
     * @param key 秘钥
     * @param charset 字符集
     * @return 签名后的字符串
     */
    public static String hmacSHA1Message(String content, String key, String charset) {
        String signedStr = null;
        try {
            // An unknown charset name throws UnsupportedEncodingException, which is printed and
            // leaves the result null.
            byte[] contentBytes = content.getBytes(charset);
            signedStr = hmacSHA1Message(contentBytes, key);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return signedStr;
    }

    public static String hmacSHA1Message(byte[] data, String key) {
        // The key is encoded with the platform default charset, not with the charset given for the
        // content, so a non-ASCII key can produce different signatures on platforms with different
        // defaults.
        SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");

        byte[] rawHmac = null;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            rawHmac = mac.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        // HmacSHA1 produces 20 bytes, so success returns 40 uppercase hex characters; a caught
        // failure leaves rawHmac null and the result null.
        return byteArr2HexStr(rawHmac);
    }

    /**
     * 使用md5算法对给定的Message字符串进行摘要,并且采用base64算法对摘要出来的字节数组进行编码
     *
     * @param message 待加密的内容
     * @return 编码结果
     */
    public static String md5AndBase64(String message) {
        byte[] result = null;
        try {
            result = md5Message(message.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Base64.DEFAULT wraps lines and ends the output with a newline, so the 16-byte MD5 digest
        // becomes 24 characters plus a trailing line break.
        return new String(Base64.encode(result, Base64.DEFAULT));
    }

    /**
     * 使用md5算法对给定的Message字符串进行摘要,采用UTF-8字符集编码成字节数组
     *
     * @param message 待加密内容
     * @return 加密之后的十六进制摘要字符串
     */
    public static String md5Message(String message) {
        return md5Message(message, "UTF-8");
    }

    /**
     * 使用md5算法对给定的Message字符串进行摘要,采用指定的字符集编码成字节数组
     *
     * @return 加密之后的十六进制摘要字符串
     */
    public static String md5Message(String message, String charset) {
        // 字符集检验
        if (!Charset.isSupported(charset)) {
            // An unsupported name falls back to UTF-8 instead of failing, so the message may be
            // hashed under a different encoding than requested. A null name makes
            // Charset.isSupported throw IllegalArgumentException before this point.
            charset = "UTF-8";
        }

        byte[] resBytes = null;
        try {
            resBytes = md5Message(message.getBytes(charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // MD5 gives 16 bytes, so the result is 32 uppercase hex characters.
        return byteArr2HexStr(resBytes);
    }

    /**
     * 使用md5算法对给定的字节数组进行摘要
     *
     * @return 摘要之后的字节数组
     */
    public static byte[] md5Message(byte[] src) {
        // Returns null when the runtime offers no MD5, as digestMessage does for any unknown
        // algorithm name.
        return digestMessage(src, "MD5");
    }

    /**
     * 使用sha-256算法对给定的Message字符串进行摘要,采用UTF-8字符集编码成字节数组
     *
     * @param message 待加密内容
     * @return 加密之后的十六进制摘要字符串
     */
    public static String sha256Message(String message) {
        return sha256Message(message, "UTF-8");
    }

    /**
     * 使用sha-256算法对给定的Message字符串进行摘要,采用指定的字符集编码成字节数组
     *
     * @return 加密之后的十六进制摘要字符串
     */
    public static String sha256Message(String message, String charset) {
        // 字符集检验
        if (!Charset.isSupported(charset)) {
            // Same fallback rule as md5Message: an unsupported charset name is replaced by UTF-8.
            charset = "UTF-8";
        }

        byte[] resBytes = null;
        try {
            resBytes = sha256Message(message.getBytes(charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // SHA-256 gives 32 bytes, so the result is 64 uppercase hex characters.
        return byteArr2HexStr(resBytes);
    }

    /**
     * 使用sha-256算法对给定的字节数组进行摘要
     *
     * @return 摘要之后的字节数组
     */
    public static byte[] sha256Message(byte[] src) {
        return digestMessage(src, "SHA-256");
    }
}
