/*
 * A session-opening failure whose error code is the response value the caller passes in.
 */
package com.draratro.ptp.usbcamera;

public class PTPOpenSessionException extends PTPException {
	public PTPOpenSessionException(String message, int errorResponse){
		super(message, errorResponse);
	}
}
