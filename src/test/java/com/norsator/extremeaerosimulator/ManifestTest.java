/*
 * Parses the app manifest from its source path and checks that the first permission and first
 * uses-permission elements both name the C2D message permission, declared with signature
 * protection.
 */
package com.norsator.extremeaerosimulator;

import static org.junit.Assert.assertEquals;

import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ManifestTest
{
  @Test
  public void declaresAndUsesC2dPermission() throws Exception
  {
    // The default factory is not namespace aware, so attributes are read by their literal prefixed
    // names such as android:name.
    Document manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse("src/main/AndroidManifest.xml");
    for (String tag : new String[] {"permission", "uses-permission"})
      assertEquals(Manifest.permission.C2D_MESSAGE, ((Element)manifest.getElementsByTagName(tag).item(0)).getAttribute("android:name"));
    assertEquals("signature", ((Element)manifest.getElementsByTagName("permission").item(0)).getAttribute("android:protectionLevel"));
  }
}
