package com.velvonor.base.exception;

/** A response that carries no content; ErrorMapper shows the no-content text. */
public class NoContentException extends RuntimeException {
}
