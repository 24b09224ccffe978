package com.zendetor.core;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class Asn1Enumeration
      implements Enumeration {
   public Asn1Stream parser;
   public Asn1Object nextElement;

   public final Asn1Object readNext() {
      try {
         return this.parser.readObject();
      } catch (IOException e) {
         throw new Asn1ParsingException("malformed ASN.1: " + e, e, 0);
      }
   }

   @Override
   public final boolean hasMoreElements() {
      return this.nextElement != null;
   }

   @Override
   public final Object nextElement() {
      Asn1Object o = this.nextElement;
      if (o == null) {
         throw new NoSuchElementException();
      }
      this.nextElement = this.readNext();
      return o;
   }
}
