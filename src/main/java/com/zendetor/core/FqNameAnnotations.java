package com.zendetor.core;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class FqNameAnnotations
      extends AnnotationDescriptorBase
      implements AnnotationDescriptor {
   public final FqName fqName;

   public FqNameAnnotations(FqName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      this.fqName = fqName;
   }

   @Override
   public final Collection getAnnotations() {
      return EmptyCollection.INSTANCE;
   }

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
   public final AnnotationElement findAnnotation(FqName fqName) {
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      return null;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      ContextStyledAttributes.appendName(FqNameAnnotations.class, builder, ": ");
      return builder.append(this.fqName).toString();
   }
}
