/*
 * Builds fixed lists of ZXing barcode formats, filled once in static blocks, which DecodeThread
 * merges into the reader's possible-formats hint when the caller passes no formats.
 */
package com.zensalio.txsystem.qrcode.decode;

import com.google.zxing.BarcodeFormat;

import java.util.Vector;
import java.util.regex.Pattern;

/**
 * Groups of barcode formats used as decode hints.
 * 
 */
public class DecodeFormats {

	private static final Pattern COMMA_PATTERN = Pattern.compile(",");

	public static final Vector<BarcodeFormat> ONE_D_FORMATS = new Vector<BarcodeFormat>(5);
	static {
		ONE_D_FORMATS.add(BarcodeFormat.UPC_A);
		ONE_D_FORMATS.add(BarcodeFormat.UPC_E);
		ONE_D_FORMATS.add(BarcodeFormat.EAN_13);
		ONE_D_FORMATS.add(BarcodeFormat.EAN_8);
	}

	/**
	 * Static blocks run in textual order, so ONE_D_FORMATS already holds its 4 entries here; the
	 * capacity is 4 + 4 = 8, matching the 8 formats added below.
	 */
	public static final Vector<BarcodeFormat> ALL_1D_FORMATS = new Vector<BarcodeFormat>(
			ONE_D_FORMATS.size() + 4);

	static {
		ALL_1D_FORMATS.addAll(ONE_D_FORMATS);
		ALL_1D_FORMATS.add(BarcodeFormat.CODE_39);
		ALL_1D_FORMATS.add(BarcodeFormat.CODE_93);
		ALL_1D_FORMATS.add(BarcodeFormat.CODE_128);
		ALL_1D_FORMATS.add(BarcodeFormat.ITF);
	}

	public static final Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<BarcodeFormat>(1);
	
	static {
		QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);
	}

	public static final Vector<BarcodeFormat> DATA_MATRIX_FORMATS = new Vector<BarcodeFormat>(
			1);
	
	static {
		DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);
	}
}
