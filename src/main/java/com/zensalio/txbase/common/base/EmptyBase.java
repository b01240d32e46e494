package com.zensalio.txbase.common.base;

/**
 * 一个空类
 */
class EmptyBase {
}
