/*
 * Logs through a Log after putting the arguments into the message's {} placeholders, in order. The
 * public methods pass up to three arguments one by one, filling unused slots with a private
 * marker, or pass an array instead. logMessage checks the level first, so no formatting happens
 * when the level is off, and then hands the text and any Throwable to the Log.
 */
package com.j256.ormlite.logger;

import java.util.Arrays;

/**
 * A parameterized logger to which you can submit log message with type and variadic parameters. This has a {@link #error(String, Object)}, {@link #info(String)}
 * , {@link #warning(Throwable, String)}, etc.
 */
public class ParameterizedLogger {

	private static final int placeholderLength = "{}".length();
	/**
	 * Marks a slot with no argument; a placeholder that meets it is replaced with nothing, unlike
	 * null, which prints "null".
	 */
	private static final Object noArgMarker = new Object();

	private final Log log;

	public ParameterizedLogger(Log log) {
		this.log = log;
	}

	private void appendValue(StringBuilder sb, Object value) {
		if (value == noArgMarker) {
			// no argument was supplied for this placeholder
		} else if (value == null) {
			sb.append("null");
		} else if (value instanceof Object[]) {
			sb.append(Arrays.toString((Object[]) value));
		} else if (value.getClass().isArray()) {
			// A primitive array is wrapped in an Object[] so deepToString can print it, and then
			// the outer brackets are cut off; e.g. int[]{1, 2} gives "[[1, 2]]", which is appended
			// as "[1, 2]".
			String str = Arrays.deepToString(new Object[] { value });
			sb.append(str, 1, str.length() - 1);
		} else {
			sb.append(value);
		}
	}

	private String format(String formattedMessage, Object param1, Object param2, Object param3, Object[] extraParams) {

		int lastPos = 0;
		int nextPos = -1;
		StringBuilder sb = null;
		int argPosition = 0;
		while ((nextPos = formattedMessage.indexOf("{}", lastPos)) != -1) {
			// The builder is created only at the first placeholder, so a message without any is
			// returned as the same string.
			if (sb == null) {
				sb = new StringBuilder(128);
			}
			sb.append(formattedMessage, lastPos, nextPos);
			lastPos = nextPos + placeholderLength;
			// When extraParams is given, the three single slots are ignored. Without it, a fourth
			// or later placeholder gets nothing; e.g. "a {} b {}" with only param1=5 gives "a 5 b
			// ".
			if (extraParams == null) {
				if (argPosition == 0) {
					appendValue(sb, param1);
				} else if (argPosition == 1) {
					appendValue(sb, param2);
				} else if (argPosition == 2) {
					appendValue(sb, param3);
				}
			} else {
				// Placeholders beyond the array's length are replaced with nothing.
				if (argPosition < extraParams.length) {
					appendValue(sb, extraParams[argPosition]);
				}
			}
			argPosition++;
		}
		if (sb == null) {
			return formattedMessage;
		}
		sb.append(formattedMessage, lastPos, formattedMessage.length());
		return sb.toString();
	}

	private void logMessage(Log.Level level, Throwable t, String formattedMessage, Object param1, Object param2, Object param3, Object[] extraParams) {
		if (log.isLevelEnabled(level)) {
			String msg = format(formattedMessage, param1, param2, param3, extraParams);
			if (t == null) {
				log.log(level, msg);
			} else {
				log.log(level, msg, t);
			}
		}
	}

	public void error(String formattedMessage, Object param1) {
		logMessage(Log.Level.ERROR, null, formattedMessage, param1, noArgMarker, noArgMarker, null);
	}

	public void info(String formattedMessage) {
		logMessage(Log.Level.INFO, null, formattedMessage, noArgMarker, noArgMarker, noArgMarker, null);
	}

	public void trace(String formattedMessage, Object param1) {
		logMessage(Log.Level.TRACE, null, formattedMessage, param1, noArgMarker, noArgMarker, null);
	}

	public void trace(String formattedMessage, Object param1, Object param2) {
		logMessage(Log.Level.TRACE, null, formattedMessage, param1, param2, noArgMarker, null);
	}

	public void trace(String formattedMessage, Object param1, Object param2, Object param3) {
		logMessage(Log.Level.TRACE, null, formattedMessage, param1, param2, param3, null);
	}

	public void warning(Throwable t, String message) {
		logMessage(Log.Level.WARNING, t, message, noArgMarker, noArgMarker, noArgMarker, null);
	}

	public void warning(Throwable t, String formattedMessage, Object[] extraParams) {
		logMessage(Log.Level.WARNING, t, formattedMessage, noArgMarker, noArgMarker, noArgMarker, extraParams);
	}
}
