package si.PeldaTro;

/**
 * expects a local url (local w.r.t. global), returns the global counterpart 
 **/
public class StringFunctionToAbsolutURL extends StringFunctionFromString {
  public StringFunctionToAbsolutURL (String glob) {
    super (glob);
  }

  /**
   * local is resolved against the base URL given to the constructor.
   */
  public String apply (String local) {
    return Utility.toAbsolutURL (local,str); 
  }

}
