/*
 * Represents a Java package by its fully qualified name for Kotlin reflection and carries no
 * annotations; equality, hashing and text all derive from fqName.
 */
package com.zendetor.core;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;

public final class FqNameAnnotations
      extends ReflectJavaElement
      implements JavaPackage {
   public final FqName fqName;

   public FqNameAnnotations(FqName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      this.fqName = fqName;
   }

   @Override
   public final Collection getAnnotations() {
      return EmptyList.INSTANCE;
   }

   /**
    * Two instances are equal exactly when their fqName values are equal, which matches hashCode
    * below; any other type, including null, gives false.
    */
   @Override
   public final boolean equals(Object other) {
      if (other instanceof FqNameAnnotations) {
         FqName otherName = ((FqNameAnnotations)other).fqName;
         if (Intrinsics.areEqual(this.fqName, otherName)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.fqName.hashCode();
   }

   @Override
   public final JavaAnnotation findAnnotation(FqName fqName) {
      // A null name throws from the parameter check, and any non-null name finds nothing because
      // the package has no annotations.
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      return null;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The text is whatever appendName writes for this class and separator, followed by fqName.
      ContextStyledAttributes.appendName(FqNameAnnotations.class, builder, ": ");
      return builder.append(this.fqName).toString();
   }
}
