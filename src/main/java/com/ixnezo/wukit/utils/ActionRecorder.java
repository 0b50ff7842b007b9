/*
 * Declares a class with no fields or methods.
 */
package com.ixnezo.wukit.utils;

public class ActionRecorder {
}
