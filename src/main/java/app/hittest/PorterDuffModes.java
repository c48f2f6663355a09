/*
 * Holds one PorterDuffXfermode per listed PorterDuff.Mode, built once when the class initializes
 * and shared through static final fields, so callers set them on a Paint without allocating.
 */
package app.hittest;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class PorterDuffModes
{
	/**
	 * CLEAR sets both colour and alpha of the covered destination pixels to zero, whatever the
	 * source holds.
	 */
	public static final PorterDuffXfermode clearXfermode   = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

	// << porter-duff alpha compositing operators >>
	public static final PorterDuffXfermode srcXfermode     = new PorterDuffXfermode(PorterDuff.Mode.SRC);
	/**
	 * DST leaves the destination untouched, so drawing with it has no visible effect.
	 */
	public static final PorterDuffXfermode dstXfermode     = new PorterDuffXfermode(PorterDuff.Mode.DST);
	/**
	 * SRC_OVER is the ordinary layering: with premultiplied colours, result = src + (1 - srcAlpha)
	 * * dst.
	 */
	public static final PorterDuffXfermode srcOverXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
	public static final PorterDuffXfermode dstOverXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OVER);
	public static final PorterDuffXfermode srcInXfermode   = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
	public static final PorterDuffXfermode dstInXfermode   = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
	public static final PorterDuffXfermode srcOutXfermode  = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
	/**
	 * DST_OUT keeps the destination only where the source is transparent, so an opaque source
	 * punches a hole.
	 */
	public static final PorterDuffXfermode dstOutXfermode  = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
	public static final PorterDuffXfermode srcAtopXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
	public static final PorterDuffXfermode dstAtopXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
	public static final PorterDuffXfermode xorXfermode     = new PorterDuffXfermode(PorterDuff.Mode.XOR);

	// << blend modes >>
	public static final PorterDuffXfermode darkenXfermode   = new PorterDuffXfermode(PorterDuff.Mode.DARKEN);
	public static final PorterDuffXfermode lightenXfermode  = new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN);
	public static final PorterDuffXfermode multiplyXfermode = new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY);
	public static final PorterDuffXfermode screenXfermode   = new PorterDuffXfermode(PorterDuff.Mode.SCREEN);

	/**
	 * ADD sums premultiplied channels and clamps at full intensity, so 0.6 + 0.7 yields 1.0.
	 */
	public static final PorterDuffXfermode addXfermode     = new PorterDuffXfermode(PorterDuff.Mode.ADD);
	public static final PorterDuffXfermode overlayXfermode = new PorterDuffXfermode(PorterDuff.Mode.OVERLAY);
}
