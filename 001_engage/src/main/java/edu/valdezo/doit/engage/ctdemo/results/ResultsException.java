package edu.valdezo.doit.engage.ctdemo.results;

/**
 * ResultsException is an extension of Exception
 */
public class ResultsException extends Exception {

  public ResultsException(String string) {
    super(string);
  }

  /**
   * Used by handleResults to wrap whatever exception ended the report.
   */
  public ResultsException(String string, Throwable e) {
   super(string, e);
  }

}
