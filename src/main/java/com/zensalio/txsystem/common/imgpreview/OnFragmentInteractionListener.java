package com.zensalio.txsystem.common.imgpreview;

/**
 * Lets an interaction in the image preview be passed on to its host.
 */
public interface OnFragmentInteractionListener {
    void onClick();
}
