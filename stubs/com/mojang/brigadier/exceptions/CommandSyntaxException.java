// Stand-in for Mojang Brigadier: command error.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String m) { super(m); }
}
