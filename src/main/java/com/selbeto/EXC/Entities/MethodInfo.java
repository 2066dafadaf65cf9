package com.selbeto.EXC.Entities;

/**
 * The server method that an operation calls; sent inside OpInfo.
 */
public class MethodInfo {
}
