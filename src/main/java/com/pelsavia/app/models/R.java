package com.pelsavia.app.models;

public final class R {
  private R() {
  }
}
