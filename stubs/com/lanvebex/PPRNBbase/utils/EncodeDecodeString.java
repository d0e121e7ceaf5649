// Stand-in for the portal's framework: URL decoding, handed on to the JDK.
package com.lanvebex.PPRNBbase.utils;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class EncodeDecodeString
{
  public static String decode(String text)
  {
    return URLDecoder.decode(text, StandardCharsets.UTF_8);
  }
}
