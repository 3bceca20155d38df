// Stand-in for the SDK's native bridge: jtdm keeps what it is handed and decodes nothing.
package com.huolongguo;

public class NativeBridge {
    public static Object target;
    public static String data;

    public static void jtdm(Object target, String data, boolean flag, int mode) {
        NativeBridge.target = target;
        NativeBridge.data = data;
    }
}
