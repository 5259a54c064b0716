package org.commonmark.internal.inline;

import androidx.core.view.t;
import androidx.media3.extractor.ts.e0;

import kotlin.reflect.jvm.internal.impl.resolve.l;

import org.commonmark.internal.k;

public final class h implements org.commonmark.parser.beta.a {
    public static final org.commonmark.text.a a_2;
    public static final org.commonmark.text.a b;
    public static final org.commonmark.text.a c;
    public static final org.commonmark.text.a d;
    public static final org.commonmark.text.a e;
    // Characters that end an unquoted attribute value
    public static final org.commonmark.text.a f;

    static {
        org.commonmark.text.a letters = org.commonmark.text.a.a();
        letters.d('A', 'Z');
        letters.d('a', 'z');
        a_2 = new org.commonmark.text.a(letters);
        b = a_2;
        org.commonmark.text.a tagNameChars = b.c();
        tagNameChars.d('0', '9');
        tagNameChars.b('-');
        c = new org.commonmark.text.a(tagNameChars);
        org.commonmark.text.a attributeNameStart = b.c();
        attributeNameStart.b('_');
        attributeNameStart.b(':');
        d = new org.commonmark.text.a(attributeNameStart);
        org.commonmark.text.a attributeNameChars = d.c();
        attributeNameChars.d('0', '9');
        attributeNameChars.b('.');
        attributeNameChars.b('-');
        e = new org.commonmark.text.a(attributeNameChars);
        org.commonmark.text.a valueTerminators = org.commonmark.text.a.a();
        valueTerminators.b(' ');
        valueTerminators.b('\t');
        valueTerminators.b('\n');
        valueTerminators.b('\u000b');
        valueTerminators.b('\f');
        valueTerminators.b('\r');
        valueTerminators.b('"');
        valueTerminators.b('\'');
        valueTerminators.b('=');
        valueTerminators.b('<');
        valueTerminators.b('>');
        valueTerminators.b('`');
        f = new org.commonmark.text.a(valueTerminators);
    }

    public static l b(t start, e0 scanner) {
        String text = scanner.d(start, scanner.m()).r();
        org.commonmark.node.l node = new org.commonmark.node.l();
        node.setLiteral(text);
        t end = scanner.m();
        return new l(node, end);
    }

    @Override
    public final l a(k state) {
        e0 scanner = state.h;
        t start = scanner.m();
        scanner.i();
        char next = scanner.l();
        org.commonmark.text.a nameStart = h.b;
        boolean openTag = nameStart.a.get(next);
        org.commonmark.text.a nameChars = h.c;
        boolean matched = false;
        if (openTag) {
            // Open tag: name, attributes (name, optional '=' and value), optional '/' and '>'
            scanner.i();
            scanner.f(nameChars);
            tag: {
                attributes: {
                    if (scanner.o() < 1) {
                        do {
                            int i = 0;
                            do {
                                if (i == 0 || scanner.f(d) < 1) {
                                    break attributes;
                                }
                                scanner.f(e);
                                i = scanner.o() >= 1 ? 1 : 0;
                            } while (!scanner.j('='));
                            scanner.o();
                            char quote = scanner.l();
                            if (quote == '\'') {
                                scanner.i();
                                if (scanner.b('\'') < 0) {
                                    break tag;
                                }
                                scanner.i();
                            } else {
                                if (quote != '"') {
                                    int valueLength = 0;
                                    while (true) {
                                        char ch = scanner.l();
                                        if (ch == '\0') {
                                            valueLength = -1;
                                            break;
                                        }
                                        if (h.f.a.get(ch)) {
                                            break;
                                        }
                                        valueLength++;
                                        scanner.i();
                                    }
                                    if (valueLength <= 0) {
                                        break tag;
                                    }
                                    continue;
                                }
                                scanner.i();
                                if (scanner.b('"') < 0) {
                                    break tag;
                                }
                                scanner.i();
                            }
                        } while (scanner.o() < 1);
                    }
                    attributeLoop: while (true) {
                        int i = 1;
                        while (i != 0 && scanner.f(d) >= 1) {
                            scanner.f(e);
                            i = scanner.o() >= 1 ? 1 : 0;
                            if (scanner.j('=')) {
                                scanner.o();
                                char quote = scanner.l();
                                if (quote == '\'') {
                                    scanner.i();
                                    if (scanner.b('\'') < 0) {
                                        break tag;
                                    }
                                    scanner.i();
                                } else if (quote != '"') {
                                    int valueLength = 0;
                                    while (true) {
                                        char ch = scanner.l();
                                        if (ch == '\0') {
                                            valueLength = -1;
                                            break;
                                        }
                                        if (h.f.a.get(ch)) {
                                            break;
                                        }
                                        valueLength++;
                                        scanner.i();
                                    }
                                    if (valueLength <= 0) {
                                        break tag;
                                    }
                                } else {
                                    scanner.i();
                                    if (scanner.b('"') < 0) {
                                        break tag;
                                    }
                                    scanner.i();
                                }
                                if (scanner.o() >= 1) {
                                    continue attributeLoop;
                                }
                                i = 0;
                            }
                        }
                        break;
                    }
                }
                scanner.j('/');
                matched = scanner.j('>');
            }
            if (matched) {
                return b(start, scanner);
            }
        } else if (next == '/') {
            // Closing tag
            scanner.i();
            if (scanner.f(nameStart) >= 1) {
                scanner.f(nameChars);
                scanner.o();
                matched = scanner.j('>');
            }
            if (matched) {
                return b(start, scanner);
            }
        } else if (next == '?') {
            // Processing instruction
            scanner.i();
            while (scanner.b('?') > 0) {
                scanner.i();
                if (scanner.j('>')) {
                    return b(start, scanner);
                }
            }
        } else if (next == '!') {
            scanner.i();
            char kind = scanner.l();
            if (kind == '-') {
                // Comment
                scanner.i();
                if (scanner.j('-')) {
                    if (!scanner.j('>') && !scanner.k("->")) {
                        while (true) {
                            if (scanner.b('-') < 0) {
                                return null;
                            }
                            if (scanner.k("-->")) {
                                break;
                            }
                            scanner.i();
                        }
                    }
                    return b(start, scanner);
                }
            } else if (kind == '[') {
                // CDATA section
                scanner.i();
                if (scanner.k("CDATA[")) {
                    while (scanner.b(']') >= 0) {
                        if (scanner.k("]]>")) {
                            return b(start, scanner);
                        }
                        scanner.i();
                    }
                }
            } else {
                // Declaration
                org.commonmark.text.a letters = h.a_2;
                if (letters.a.get(kind)) {
                    scanner.f(letters);
                    if (scanner.o() > 0 && scanner.b('>') >= 0) {
                        scanner.i();
                        return b(start, scanner);
                    }
                }
            }
        }
        return null;
    }
}
