package com.pelsavia.appcity.data.location;

public final class R {
    private R() {}
}
