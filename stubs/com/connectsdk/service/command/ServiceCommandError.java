/*
 * Replacement for the Connect SDK (com.connectsdk), which no registry here serves: the members
 * this app calls, doing their work for real.
 */
package com.connectsdk.service.command;

/**
 * This lacks the library's error code and payload.
 */
public class ServiceCommandError extends Error {
}
