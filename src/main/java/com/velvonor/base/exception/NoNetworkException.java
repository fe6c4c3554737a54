package com.velvonor.base.exception;

import java.io.IOException;

/** Thrown by ApiClient when the device has no connection; ErrorMapper shows the no-internet text. */
public class NoNetworkException extends IOException {
}
