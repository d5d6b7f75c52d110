/*
 * Keeps a set of listeners of type T and fans each call out to all of them, either by method name
 * through reflection or through an IInvokeDelegate callback. Registration, removal and dispatch
 * all lock the listener set, so dispatch never overlaps registration from another thread. The
 * thrownWhenError flag chooses between stopping at the first listener exception and logging each
 * exception while continuing.
 */
package com.selvivo;

import com.selvivo.utilities.VGUtility;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.HashSet;

public class Delegate<T> {
	private Class<T> typeClass;
	private Object owner;
	private boolean thrownWhenError = false;

	public Object getOwner() {
		return this.owner;
	}

	public interface IInvokeDelegate<T> {
		void invoke(T gate);
	}

	public Delegate(Object owner) {
		this.owner = owner;
	}

	/**
	 * Being a set, an equal listener registered twice is kept once, and dispatch order is
	 * unspecified.
	 */
	protected HashSet<T> delegateList = new HashSet<T>();

	public T register(T listener) {
		// Null is ignored; the argument is returned either way.
		if (listener != null) {
			synchronized (this.delegateList) {
				this.delegateList.add(listener);
			}
		}

		return listener;
	}

	public boolean isThrownWhenError() {
		return thrownWhenError;
	}

	public void setThrownWhenError(boolean thrownWhenError) {
		this.thrownWhenError = thrownWhenError;
	}

	public void unregister(Object listener) {
		if (listener != null) {
			synchronized (this.delegateList) {
				this.delegateList.remove(listener);
			}
		}
	}

	public void invoke(String method, Object... args) throws Exception {
		if (typeClass == null) {
			// Resolved on the first reflective call and cached for later ones.
			typeClass = VGUtility.getGenericTypeClass(this);
		}

		// Looks up a public method matching the name and the arguments; an unknown name throws
		// NoSuchMethodException.
		Method actionMethod = findMethod(method, args);
		if (actionMethod != null) {
			synchronized (this.delegateList) {
				// Fail-fast mode: the first listener exception, wrapped by reflection in
				// InvocationTargetException, ends the loop and reaches the caller.
				if (this.thrownWhenError) {
					for (T item : delegateList) {
						actionMethod.invoke(item, args);
					}

					return;
				}

				for (T item : delegateList) {
					try {
						actionMethod.invoke(item, args);
					} catch (Exception ex) {
						VGLog.writeException(ex);
					}
				}
			}
		}
	}

	/**
	 * Returns the first public method of T, in getMethods order, whose name and parameter count
	 * match and whose parameters accept every argument.
	 */
	private Method findMethod(String method, Object[] args) throws NoSuchMethodException {
		int count = args == null ? 0 : args.length;
		for (Method candidate : typeClass.getMethods()) {
			Class<?>[] types = candidate.getParameterTypes();
			if (!candidate.getName().equals(method) || types.length != count) {
				continue;
			}
			boolean matches = true;
			for (int i = 0; i < count; i++) {
				// A primitive parameter takes its wrapper type and never null.
				Class<?> type = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
				if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
					matches = false;
					break;
				}
			}
			if (matches) {
				return candidate;
			}
		}
		throw new NoSuchMethodException(method);
	}

	/**
	 * 对每个已注册的监听器执行调用
	 */
	public void invoke(IInvokeDelegate<T> invoker) {
		synchronized (this.delegateList) {
			if (this.thrownWhenError) {
				for (T item : delegateList) {
					invoker.invoke(item);
				}

				return;
			}

			for (T item : delegateList) {
				try {
					invoker.invoke(item);
				} catch (Exception ex) {
					VGLog.writeException(ex);
				}
			}
		}
	}
}
