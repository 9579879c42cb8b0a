package com.pelsavia.appcity.data.location.impl;

public final class R {
    private R() {}
}
