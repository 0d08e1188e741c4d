// Stand-in for Mojang Brigadier: input reader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String s;
    private int i;
    public StringReader(String s) { this.s = s; }
    public boolean canRead() { return i < s.length(); }
    public char peek() { return s.charAt(i); }
    public char read() { return s.charAt(i++); }
    public void skip() { i++; }
    public int getCursor() { return i; }
    public void setCursor(int c) { i = c; }
    public String getRemaining() { return s.substring(i); }
    /**
     * Reads to the next space, where Brigadier stops at the first character outside letters,
     * digits and _-.+.
     */
    public String readUnquotedString() {
        int b = i;
        while (canRead() && peek() != ' ') i++;
        return s.substring(b, i);
    }
    public String readString() throws CommandSyntaxException {
        if (!canRead() || peek() != '"') return readUnquotedString();
        StringBuilder sb = new StringBuilder();
        for (skip(); canRead();) {
            char c = read();
            if (c == '"') return sb.toString();
            if (c == '\\' && canRead() && ((c = read()) != '"' && c != '\\')) throw new CommandSyntaxException("Invalid escape \\" + c);
            sb.append(c);
        }
        throw new CommandSyntaxException("Unclosed quoted string");
    }
}
