package com.fenvalio.maps;

/**
 * Built at the start of each download thread; the downloads need no other set-up.
 */
public class httpResaver {
	public httpResaver() {
	}
}
