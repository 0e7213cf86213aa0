/*
 * Static helpers for servlet views: they echo request parameters, format dates as text, load a
 * company logo, turn newlines into HTML breaks, and build HTML snippets for errors and radio
 * buttons. Each date formatter builds its own SimpleDateFormat, so no formatter is shared between
 * threads.
 */
package web.bean;

import com.obriren.web.bean.CompanyBean;
import com.obriren.web.bean.interfaces.CompanyBeanInterface;

import java.text.SimpleDateFormat;

import javax.servlet.http.HttpServletRequest;
import javax.swing.ImageIcon;

import web.exception.WebException;

public class ClientCommon {

  public static final String TRUE = "true";

  /**
   * As regexes, _N matches a real newline character and _NN matches a literal backslash followed
   * by n.
   */
  public static final String _N = "\\n";
  public static final String _NN = "\\\\n";
  public static final String BR = "<br>";

  public static final String NULL = "null";
  public static final String VENDOR = "Vendor wrote at ";
  public static final String TAT = BR + "at ";

  /**
   * Copies a request parameter into a request attribute of the same name so the view can show it
   * again; the value is null when the parameter is absent.
   */
  public static String getAndSetProperty(HttpServletRequest request, String property) {
    String value = request.getParameter(property);
    request.setAttribute(property, value);
    return value;
  }

  public static String getDateLocalString(java.util.Date date) {
    if (date == null) {
      return "";
    }
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    return df.format(date);
  }

  public static String getDateLocalString(java.sql.Timestamp date) {
    if (date == null) {
      return "";
    }
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    return df.format(date);
  }

  public static String getTimeLocalString(java.util.Date date) {
    if (date == null) {
      return "";

    } else {
      SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      return df.format(date);
    }
  }

  public static String getTimeLocalString(java.sql.Timestamp date) {
    if (date == null) {
      return "";

    } else {
      SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      return df.format(date);
    }
  }

  public static ImageIcon getLogobyCompany(String company) throws Exception {
    CompanyBeanInterface bean = CompanyBean.getInstance(company);
    return new ImageIcon(bean.getCompanySettings().getLogo());
  }


  /**
   * Both escaped backslash-n pairs and real newline characters become <br>, so a two-line text "a"
   * then "b" yields a<br>b; text must not be null.
   */
  public static final String getStringWithbr(final String text) {

    String returnText = text.replaceAll(_NN, BR);
    returnText = returnText.replaceAll(_N, BR);
    return returnText;

  }


  /**
   * Strips one leading "null" only: "nullabc" gives "abc", "nullnullx" gives "nullx", and null
   * input gives an empty string.
   */
  public static String removeFirstNull(String text) {
    if (text == null) {
      text = "";
    }
    else if (text.startsWith(NULL)) {
      text = text.substring(NULL.length());
    }
    return text;
  }


  public static void println(Class cla, String text) {
    System.out.println("Class:" + cla + "  println:" + text);
  }


  /**
   * Formats the first stack trace element of an exception, followed by its causes.
   * 
   * @param e
   * @return A string containing the formatted stack trace.
   */
  public String getExceptionStackTraceException(Throwable e) {

    StackTraceElement[] trace = e.getStackTrace();
    StringBuffer result = new StringBuffer();
    // Only the first frame of each throwable is appended, prefixed by <br>at. The cause chain is
    // then followed recursively, giving for example <br>at F0Caused by: C<br>at C0.
    for (int i = 0; i < 1; ++i)
      result.append(TAT + trace[i]);

    Throwable ourCause = e.getCause();
    if (ourCause != null) {
      result.append("Caused by: " + ourCause);
      result.append(getExceptionStackTraceException(ourCause));
    }
    return result.toString();
  }

  /**
   * Formats a web exception as red bold HTML text.
   * 
   * @param e
   * @return An HTML string describing the exception.
   */
  public String getExceptionStackTraceException(WebException e) {

    return "<font color=\"#ff0000\" face=\"Arial, Helvetica, sans-serif\"><b>"
        + e + "</b></font>" + BR;
  }

  /**
   * The constant is on the left, so a null status returns an empty string rather than throwing.
   */
  public static String isButtonSelectSetup(String status) {
    if ("SETUP".equalsIgnoreCase(status))
      return "checked";
    return "";
  }

  public static String isButtonSelectRun(String status) {
    if ("RUN".equalsIgnoreCase(status))
      return "checked";
    return "";
  }

}
