/*
 * Walks ASN.1 objects from a stream one at a time, keeping one object read ahead in nextElement so
 * hasMoreElements needs no stream access.
 */
package com.zendetor.core;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ParsingException;
import org.bouncycastle.asn1.ASN1Primitive;

public final class Asn1Enumeration
      implements Enumeration {
   public ASN1InputStream parser;
   /**
    * Both fields start null, so a caller must set parser and prime this field before enumerating,
    * or the enumeration reports as empty.
    */
   public ASN1Primitive nextElement;

   /**
    * Enumeration methods cannot throw checked exceptions, so IOException is rethrown as the
    * runtime ASN1ParsingException.
    */
   public final ASN1Primitive readNext() {
      try {
         return this.parser.readObject();
      } catch (IOException e) {
         throw new ASN1ParsingException("malformed ASN.1: " + e, e);
      }
   }

   @Override
   public final boolean hasMoreElements() {
      return this.nextElement != null;
   }

   @Override
   public final Object nextElement() {
      ASN1Primitive o = this.nextElement;
      if (o == null) {
         throw new NoSuchElementException();
      }
      this.nextElement = this.readNext();
      return o;
   }
}
