// Stand-in for the mvvmhabit library: an action taking one argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
