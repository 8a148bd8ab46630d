package com.lanviro.banmaybay.captainsky;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stand-in for the phone (stubs/, test class path only): it plays the GL thread that Robolectric
 * does not run, on a GL that draws nothing, with a 480x800 surface and 1/60 s of game time per
 * frame, and it hands taps, drags and the back key to the game view.
 */
public final class StandInDevice {

	public static final long FRAME_NANOS = 1_000_000_000L / 60;

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public final AndroidGraphics graphics;
	private final GL10 gl10;
	private final Field lastFrameTime;
	private int names;

	private StandInDevice() throws ReflectiveOperationException {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> answer(method, args));
		GL20 gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> answer(method, args));
		lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
		lastFrameTime.setAccessible(true);
		graphics.onSurfaceCreated(gl10, null);
		Field field = AndroidGraphics.class.getDeclaredField("gl20");
		field.setAccessible(true);
		field.set(graphics, gl20);
		Gdx.gl = gl20;
		Gdx.gl20 = gl20;
		graphics.onSurfaceChanged(gl10, 480, 800);
	}

	/** Starts MainActivity and the game on the stand-in device: create() has run. */
	public static StandInDevice start() {
		try {
			return new StandInDevice();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private Object answer(Method method, Object[] args) {
		String name = method.getName();
		Class<?> type = method.getReturnType();
		if (name.equals("glGetString")) {
			return "OpenGL ES 2.0";
		}
		if (name.startsWith("glGen") || name.startsWith("glCreate")) {
			if (type == int.class) {
				return ++names;
			}
			IntBuffer buffer = (IntBuffer) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) {
				buffer.put(buffer.position() + i, ++names);
			}
			return null;
		}
		if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
			int pname = (Integer) args[1];
			((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
			return null;
		}
		if (type == int.class) {
			return 0;
		}
		if (type == float.class) {
			return 0f;
		}
		if (type == boolean.class) {
			return false;
		}
		return type == String.class ? "" : null;
	}

	/** One frame of 1/60 s; then what MainActivity posted to the main thread runs. */
	public void frame() {
		try {
			lastFrameTime.setLong(graphics, System.nanoTime() - FRAME_NANOS);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		graphics.onDrawFrame(gl10);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** Plays frames until done holds; false when it did not within maxFrames. */
	public boolean runUntil(BooleanSupplier done, int maxFrames) {
		for (int i = 0; i < maxFrames; i++) {
			if (done.getAsBoolean()) {
				return true;
			}
			frame();
		}
		return done.getAsBoolean();
	}

	/** A touch at view pixels (480x800, y down), followed by one frame. */
	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view().dispatchTouchEvent(event);
		event.recycle();
		frame();
	}

	/** Taps at a point of the game's 480x800 space (y up). */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, 800 - y);
		touch(MotionEvent.ACTION_UP, x, 800 - y);
	}

	/** Drags from one point of the game's space to another, in steps of a frame. */
	public void drag(float x1, float y1, float x2, float y2, int steps) {
		touch(MotionEvent.ACTION_DOWN, x1, 800 - y1);
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, 800 - (y1 + (y2 - y1) * i / steps));
		}
		touch(MotionEvent.ACTION_UP, x2, 800 - y2);
	}

	public void back() {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	private View view() {
		return graphics.getView();
	}
}
