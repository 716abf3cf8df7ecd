package com.seltatia.unity;

public final class R {
    private R() {}
}
