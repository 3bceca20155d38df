/*
 * Static helpers: torch control on both camera APIs, Morse encoding, intents for mail, links and
 * screens, preference reads, and small string and collection routines. From API 23 both torch
 * calls use CameraManager on camera id "0". Below that, the shared camera field holds the device,
 * so turnOffFlashlight only has work after turnOnFlashlight has opened it. toMorse reads the
 * public static morseCodes map, which this class never assigns. Checked exceptions leave
 * closeFinally and splitAndJoin unwrapped through sneakyThrow.
 */
package com.android.galay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

public final class FlashlightUtilsKt {
    /**
     * Returns the last value that a progression from start toward end actually reaches. Example:
     * start 1, end 9, step 3 gives positiveMod(9,3)=0 and positiveMod(1,3)=1, so
     * positiveMod(-1,3)=2 and 9-2=7, matching 1, 4, 7. A start already past end returns end.
     */
    public static int progressionLastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - positiveMod(positiveMod(end, step) - positiveMod(start, step), step);
        } else if (step < 0) {
            if (start <= end) {
                return end;
            }
            // A negative step mirrors this. For start 10, end 2, step -3: positiveMod(10,3)=1 and
            // positiveMod(2,3)=2, so positiveMod(-1,3)=2 and 2+2=4, matching 10, 7, 4.
            int negatedStep = -step;
            return end + positiveMod(positiveMod(start, negatedStep) - positiveMod(end, negatedStep), negatedStep);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    /**
     * Unlike Java's %, the result lies in 0..v-1 for a positive v. Example: -7 % 3 is -1, so
     * positiveMod(-7, 3) gives -1 + 3 = 2.
     */
    public static int positiveMod(int value, int v) {
        int r = value % v;
        return r >= 0 ? r : r + v;
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask) {
        // Bit 2 of mask forces case-sensitive matching, whatever ignoreCase says.
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        // Compares the suffix against the tail of text. A suffix longer than text gives a negative
        // offset, for which regionMatches returns false.
        return regionMatchesImpl(text, text.length() - suffix.length(), suffix, 0, suffix.length(), true);
    }

    public static boolean regionMatchesImpl(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.regionMatches(thisOffset, other, otherOffset, length);
        }
        return text.regionMatches(true, thisOffset, other, otherOffset, length);
    }

    /**
     * The long counterpart of positiveMod, with the same 0..v-1 range for a positive v.
     */
    public static long positiveModLong(long value, long v) {
        long r = value % v;
        if (r >= 0) {
            return r;
        }
        return r + v;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask) {
        // Uses the same mask rule as endsWith: bit 2 turns case-insensitivity off.
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return regionMatchesImpl(text, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    /**
     * Closes closeable if it is non-null. With a non-null cause, a failure in close goes with
     * cause to ThrowableHelper.addSuppressed instead of being thrown. With no cause, a close
     * failure is rethrown unchanged, checked exceptions included.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause != null) {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        new ThrowableHelper().addSuppressed(cause, closeException);
                    }
                } else {
                    closeable.close();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int indexOfByte(byte[] bytes, byte element) {
        for (int i = 0; i < bytes.length; i++) {
            if (element == bytes[i]) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The range is inclusive, so a range of 1..3 on a 5-byte array copies indices 1 to 3 through
     * copyOfRange(1, 4). The result is a copy. Only toIndex is checked here, and a negative first
     * is left to copyOfRange, which throws.
     */
    public static List<Byte> sliceBytes(byte[] bytes, IntRange indices) {
        if (indices.isEmpty()) {
            // An empty range returns the shared EmptyList without touching bytes.
            return EmptyList.INSTANCE;
        }
        int fromIndex = indices.first;
        int toIndex = indices.last + 1;
        int size = bytes.length;
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
        return new ByteArrayList(Arrays.copyOfRange(bytes, fromIndex, toIndex));
    }

    public static <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }

    /**
     * A null text equals only a null other. A non-null text compared with a null other gives false
     * on both paths.
     */
    public static boolean equalsNullable(String text, String other, boolean ignoreCase) {
        if (text == null) {
            return other == null;
        } else if (ignoreCase) {
            return text.equalsIgnoreCase(other);
        } else {
            return text.equals(other);
        }
    }

    /**
     * Picks the text for element in this order: the transform's result if a transform is given, a
     * CharSequence or null as it stands, a Character as a single char, and anything else through
     * String.valueOf. A null reaches append, which writes "null".
     */
    public static <T> void appendElement(Appendable appendable, T element, Transformer<? super T, ? extends CharSequence> transform) throws IOException {
        CharSequence charSequence;
        if (transform != null) {
            charSequence = transform.invoke(element);
        } else if (element == null || element instanceof CharSequence) {
            charSequence = (CharSequence) element;
        } else {
            if (element instanceof Character) {
                appendable.append(((Character) element).charValue());
                return;
            }
            charSequence = String.valueOf(element);
        }
        appendable.append(charSequence);
    }

    /**
     * Equal chars match at once. With ignoreCase, a match of either the upper-case or the
     * lower-case forms also counts.
     */
    public static boolean equalsCharIgnoreCase(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        return Character.toUpperCase(c) == Character.toUpperCase(other) || Character.toLowerCase(c) == Character.toLowerCase(other);
    }

    /**
     * Returns the real size only for a Collection. Any other Iterable gets defaultSize and is not
     * iterated.
     */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return defaultSize;
    }

    public static <T extends Comparable<? super T>> void sortList(List<T> list) {
        // Lists of size 0 or 1 skip the call to Collections.sort.
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    /**
     * Keys are one-character upper-case strings, because toMorse upper-cases its input and looks
     * up each char as a String. While the map is null, toMorse emits only slashes.
     */
    public static HashMap<String, String> morseCodes;

    /**
     * Each character maps to its code followed by "/"; unknown characters, or a map not yet set,
     * give an empty code but still the slash. Example: "sos" with codes set gives ".../---/.../".
     */
    public static String toMorse(@NonNull String word) {
        String word2 = word.toUpperCase();
        StringBuilder morse = new StringBuilder();
        for (char c : word2.toCharArray()) {
            String character = String.valueOf(c);
            // A missing map and an unknown character both append nothing before the slash, so the
            // output has one slash per input char.
            morse.append((morseCodes == null || !morseCodes.containsKey(character)) ? "" : morseCodes.get(character));
            morse.append("/");
        }
        return morse.toString();
    }

    /** The legacy camera held while its torch is on, below API 23. */
    private static Camera camera;

    /**
     * Any exception is printed and swallowed, so the caller gets no sign of failure.
     */
    public static void turnOffFlashlight(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                manager.setTorchMode("0", false);
            } else {
                // The camera that turnOnFlashlight opened and kept; null means none is held, and
                // the call just returns.
                if (camera == null) {
                    return;
                }
                // The preview stops before release. Nulling the field afterwards makes the next
                // turnOnFlashlight open a fresh camera.
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void turnOnFlashlight(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                cameraManager.setTorchMode("0", true);
            } else {
                // Reuses a camera already held, so repeated calls do not open it twice. openCamera
                // returns null when no flash is listed, and the call then does nothing.
                if (camera == null) {
                    camera = openCamera(context);
                }
                if (camera == null) {
                    return;
                }
                // The torch is set through the camera parameters and then the preview starts.
                // turnOffFlashlight undoes this with stopPreview and release.
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the default camera only when the system lists the camera-flash feature. A null or
     * empty feature list, or a list without that feature, gives null. An exception from
     * Camera.open reaches the caller's catch in turnOnFlashlight.
     */
    public static Camera openCamera(Context context) {
        FeatureInfo[] info = context.getPackageManager().getSystemAvailableFeatures();
        if (info == null || info.length == 0) {
            return null;
        }
        for (FeatureInfo feat : info) {
            if (PackageManager.FEATURE_CAMERA_FLASH.equals(feat.name)) {
                return Camera.open();
            }
        }
        return null;
    }

    public static String splitAndJoin(String text, String delimiter, String separator, boolean ignoreCase, int mask) {
        try {
            // Bit 4 of mask forces case-sensitive splitting.
            if ((mask & 4) != 0) {
                ignoreCase = false;
            }
            // The split ranges pass through SplitPartTransform, which is built on text, and each
            // result is appended through appendElement with no transform.
            SplitSequence splitSeq = StringSplitter.rangesDelimitedBy(text, new String[]{delimiter}, 0, ignoreCase, 0, 2);
            SplitPartTransform splitTransform = new SplitPartTransform(text);
            TransformingSequence transSeq = new TransformingSequence(splitSeq, splitTransform);
            StringBuilder sb = new StringBuilder();
            TransformingSequence.TransformingIterator iterator = new TransformingSequence.TransformingIterator(transSeq);
            int count = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                count++;
                // The separator goes before every part but the first, so n parts get n-1
                // separators.
                if (count > 1) {
                    sb.append(separator);
                }
                appendElement(sb, element, null);
            }
            return sb.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes one copy of intent for each app that handles a mailto: link to email, with each copy
     * bound to that app's package. The method returns the first copy and drops the rest. When no
     * app matches, the unchanged intent is returned.
     */
    public static Intent createEmailIntent(Context context, final Intent intent, String email) {
        final Stack<Intent> targetedShareIntents = new Stack<>();
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        final List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(emailIntent, 0);
        for (final ResolveInfo resolveInfo : resInfo) {
            final String packageName = resolveInfo.activityInfo.packageName;
            final Intent targetedShareIntent = new Intent(intent);
            targetedShareIntent.setPackage(packageName);
            targetedShareIntents.add(targetedShareIntent);
        }
        if (!targetedShareIntents.isEmpty()) {
            // remove(0) takes the earliest pushed copy, which belongs to the first app in the
            // query result.
            return targetedShareIntents.remove(0);
        }
        return intent;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the view. Failures, such as having
     * no app for the URL, are printed and ignored.
     */
    public static void openUrl(Context context, String url) {
        try {
            Intent defaultBrowser = new Intent(Intent.ACTION_VIEW);
            defaultBrowser.setData(Uri.parse(url));
            defaultBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(defaultBrowser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openActivity(Activity activity, Class<? extends AppCompatActivity> target, boolean finish) {
        try {
            activity.startActivity(new Intent(activity, target));
            // The caller is finished only after startActivity returns. If the start throws, the
            // caller stays open.
            if (finish) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long getAutoCloseTime() {
        // Reads "AUTO_CLOSE" straight from Prefs.preferences with a default of 0, while the other
        // getters go through Prefs helpers.
        return Prefs.preferences.getLong("AUTO_CLOSE", 0L);
    }

    public static boolean isBatteryControlEnabled() {
        return Prefs.getBoolean("BATTERY_CONTROL", false);
    }

    public static int getBatteryControlNum() {
        // Falls back to 10 when the "BATTERY_CONTROL_NUM" preference is unset.
        return Prefs.getInt("BATTERY_CONTROL_NUM", 10);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, and the erased cast lets any
        // throwable, checked or not, propagate as it is. The RuntimeException return type lets
        // callers write throw sneakyThrow(...), even though the method never returns.
        throw (T) thrown;
    }
}
