/*
 * Gives Gson a new, empty OpInfo whenever one is needed, and ignores the requested type argument.
 */
package com.selbeto.EXC.Entities;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

public class OpInfoInstanceCreator implements InstanceCreator<OpInfo> {
    @Override
    public OpInfo createInstance(Type type) {
        return new OpInfo();
    }
}
