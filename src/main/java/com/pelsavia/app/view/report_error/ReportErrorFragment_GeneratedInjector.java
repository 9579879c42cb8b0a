/*
 * Declares one method that accepts a ReportErrorFragment for member injection.
 */
package com.pelsavia.app.view.report_error;

public interface ReportErrorFragment_GeneratedInjector {
  void injectReportErrorFragment(ReportErrorFragment reportErrorFragment);
}
