/*
 * Integer ids for bindable variable and property names. Data binding calls such as setVariable and
 * notifyPropertyChanged use them, so code names a property by constant instead of by string. All
 * fields are static constants; the class holds no state.
 */
package br.com.talreto.executionmobile;

public class BR {
  /**
   * Id 0 is reserved: a property-change notification with it tells observers that every property
   * changed.
   */
  public static final int _all = 0;

  /**
   * The remaining ids run consecutively in alphabetical order of name, from 1 for attachment up to
   * 51 for viewHolder. The numbers follow that ordering, so code should use the constants rather
   * than literal values.
   */
  public static final int attachment = 1;

  public static final int attachmentClickListener = 2;

  public static final int collapsed = 3;

  public static final int comment = 4;

  public static final int commentClickListener = 5;

  public static final int content = 6;

  public static final int days = 7;

  public static final int enableButtons = 8;

  public static final int errorMessage = 9;

  public static final int errorMessageReceived = 10;

  public static final int event = 11;

  public static final int eventWithMonitorables = 12;

  public static final int extension = 13;

  public static final int hasAttachment = 14;

  public static final int hasItemExtension = 15;

  public static final int hours = 16;

  public static final int isDriver = 17;

  public static final int itemExtension = 18;

  public static final int listener = 19;

  public static final int loading = 20;

  public static final int loadingDisabled = 21;

  public static final int loadingLogin = 22;

  public static final int minutes = 23;

  /**
   * Example: binding.setVariable(BR.model, value) sets the variable named model by passing id 24.
   */
  public static final int model = 24;

  public static final int monitorable = 25;

  public static final int monitorableItem = 26;

  public static final int monitorableProperty = 27;

  public static final int occurrenceCategory = 28;

  public static final int occurrenceCause = 29;

  public static final int onButtonClick = 30;

  public static final int onClearListener = 31;

  public static final int onSaveListener = 32;

  public static final int password = 33;

  public static final int permission = 34;

  public static final int quantity = 35;

  public static final int sending = 36;

  public static final int started = 37;

  public static final int syncIcon = 38;

  public static final int timeImpact = 39;

  public static final int transition = 40;

  public static final int transitionGroup = 41;

  public static final int url = 42;

  public static final int urlReadError = 43;

  public static final int urlReceived = 44;

  public static final int urlValidated = 45;

  public static final int urlValidationError = 46;

  public static final int user = 47;

  public static final int validToSend = 48;

  public static final int value = 49;

  public static final int valueImpact = 50;

  public static final int viewHolder = 51;
}
