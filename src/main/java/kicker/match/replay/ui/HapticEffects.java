/*
 * Static helpers that each append one haptic primitive, with a fixed strength scale and start
 * delay, to a caller's VibrationEffect.Composition. A caller chains several calls, and the
 * primitives play in the order added, each delay counted in milliseconds from the end of the
 * previous primitive. Only primeTick and primeWithScale return the composition for further
 * chaining; the others discard it. A few helpers unrelated to vibration also live here: creating
 * and opening a CloseGuard, and setting window inset behaviour. Every member is static, so no
 * instance is needed.
 */
package kicker.match.replay.ui;

import android.os.VibrationEffect;
import android.util.CloseGuard;
import android.view.Window;
import android.view.WindowInsetsController;

public abstract class HapticEffects {
    public static void pulseTickLong(VibrationEffect.Composition composition) {
        // Low tick at half strength that waits 200 ms after the previous primitive ends, the
        // longest delay in this class.
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_LOW_TICK, 0.5f, 200);
    }

    public static void pulseLight(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, 0.3f, 0);
    }

    public static void pulseSoftClick(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_QUICK_RISE, 0.7f, 0);
    }

    public static void pulseBump(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_QUICK_FALL, 0.7f, 0);
    }

    public static VibrationEffect.Composition primeTick(VibrationEffect.Composition composition) {
        // Click at 0.7 strength after 100 ms; it returns the composition so a caller can keep
        // chaining.
        return composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 0.7f, 100);
    }

    /**
     * scale is passed straight to addPrimitive, so it must lie within 0 to 1.
     */
    public static VibrationEffect.Composition primeWithScale(VibrationEffect.Composition composition, float scale) {
        return composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, scale, 0);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static void pulseFull(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 1.0f, 0);
    }

    public static void openCloseGuard(CloseGuard closeGuard) {
        // The string names the cleanup call the guard reports if it is later found never closed.
        closeGuard.open("response.body().close()");
    }

    public static void fitDecorToWindow(Window window) {
        // True lets the framework keep window content inside the system bar insets.
        window.setDecorFitsSystemWindows(true);
    }

    public static void setSystemBarsTransient(WindowInsetsController windowInsetsController) {
        // Hidden system bars can be revealed temporarily by a swipe and then hide again.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void pulseSoftLong(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, 0.5f, 100);
    }

    public static void pulseMediumFull(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_QUICK_RISE, 1.0f, 0);
    }

    public static void pulseBumpFull(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_QUICK_FALL, 1.0f, 0);
    }

    public static void pulseSoftShort(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, 0.5f, 0);
    }

    public static void pulseSoftMedium(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, 0.5f, 50);
    }

    public static void pulseTick(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 0.8f, 0);
    }

    public static void pulseTickDelayed(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_CLICK, 0.8f, 100);
    }

    public static void pulseDouble(VibrationEffect.Composition composition) {
        // Adds one full-strength thud primitive with no delay.
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_THUD, 1.0f, 0);
    }

    public static void pulseThud(VibrationEffect.Composition composition) {
        // Adds one slow-rise primitive at full strength with no delay.
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_SLOW_RISE, 1.0f, 0);
    }

    public static void pulseBumpDelayed(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_QUICK_FALL, 1.0f, 100);
    }

    public static void pulseClickFull(VibrationEffect.Composition composition) {
        // Adds a low tick at full strength; pulseClickSoft below uses the same primitive at 0.75
        // after 100 ms.
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_LOW_TICK, 1.0f, 0);
    }

    public static void pulseClickSoft(VibrationEffect.Composition composition) {
        composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_LOW_TICK, 0.75f, 100);
    }
}
