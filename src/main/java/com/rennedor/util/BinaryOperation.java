package com.rennedor.util;

/**
 * A BinaryOperation is a function over two objects. Objects wrapped in a class
 * that implements BinaryOperation can be combined with this operation.
 */
public interface BinaryOperation
{
	/**
	 * applies a function over two inputs and returns a third.
	 * 
	 * @param ob1 the first operand of the function
	 * @param ob2 the second operand of the function
	 * @return the result of the operation
	 */
	public Object apply(Object ob1, Object ob2);
}
