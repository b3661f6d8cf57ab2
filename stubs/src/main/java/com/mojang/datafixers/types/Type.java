// Stand-in for DataFixerUpper: data types (the mod passes none).
package com.mojang.datafixers.types;
public abstract class Type<A> {}
