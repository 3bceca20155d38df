// Stand-in for the report SDK's native entry: meta answers with a SHA-256 digest of its input.
package com.welvarix.sys.ces;

import java.security.MessageDigest;

public class a {
    public static Object meta(int op, Object arg, byte[] input) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(input);
    }
}
