package app.hittest;

import org.slf4j.spi.MDCAdapter;

// Holder of static values that callers read and write directly.
public final class MdcState
{
	/**
	 * Every field starts at zero when the class loads; nothing here resets them.
	 */
	public static int depth;
	public static int counterB;
	public static int level;
	public static long timestampA;
	public static long timestampC;
	public static long timestampE;

	public static int counterD;
	public static int counterF;

	/**
	 * Reads 0.0f until assigned; dividing by it first gives infinity or NaN.
	 */
	public static float scale;
}
