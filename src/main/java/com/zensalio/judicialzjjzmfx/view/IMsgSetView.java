/*
 * Declares eight void callbacks with no arguments, and every implementer must define all of them.
 */
package com.zensalio.judicialzjjzmfx.view;

public interface IMsgSetView {

    void zdms();
    void ttms();
    void xlms();
    void xxtx();
    void mdr();
    void qlqwjshc();
    void qlsdkwjhc();
    void qkxyltjl();
}
