/*
 * Compares an old and a new collection as hash sets and sorts their items into added, removed and
 * remaining sets. Each initialize overload fills oldItems and newItems and then calls doCompare;
 * some overloads first map source elements to T through a Func2. If any argument is null, an
 * overload returns before touching any state. Callers read or replace the three result sets
 * through the getters and setters. calRealItems can then reconcile those sets against the items
 * that actually exist.
 */
package com.selvivo.collections;

import com.selvivo.Func2;

import java.util.Collection;
import java.util.HashSet;

public class SetCompare<T> {
	private HashSet<T> oldItems = new HashSet<T>();
	private HashSet<T> newItems = new HashSet<T>();

	private HashSet<T> addItems = new HashSet<T>();
	private HashSet<T> removeItems = new HashSet<T>();
	private HashSet<T> remainItems = new HashSet<T>();

	public void initialize(Collection<T> oldItems, Collection<T> newItems) {
		if (oldItems == null || newItems == null) {
			return;
		}
		this.oldItems.clear();
		this.newItems.clear();

		for (T item1 : oldItems) {
			this.oldItems.add(item1);
		}

		for (T item2 : newItems) {
			this.newItems.add(item2);
		}
		doCompare();
	}

	/**
	 * Each element passes through its converter before insertion, so two source elements that
	 * convert to equal T values become one entry.
	 */
	public <T1, T2> void initialize(Collection<T1> oldItems,
			Func2<T1, T> toOldItemsFunc, Collection<T2> newItems,
			Func2<T2, T> toNewItemsFunc) {
		if (oldItems == null || toOldItemsFunc == null) {
			return;
		}
		if (newItems == null || toNewItemsFunc == null) {
			return;
		}
		this.oldItems.clear();
		this.newItems.clear();

		for (T1 item1 : oldItems) {
			T temp = toOldItemsFunc.doAction(item1);
			this.oldItems.add(temp);
		}

		for (T2 item2 : newItems) {
			T temp = toNewItemsFunc.doAction(item2);
			this.newItems.add(temp);
		}
		doCompare();
	}

	public <T2> void initialize(Collection<T> oldItems,
			Collection<T2> newItems, Func2<T2, T> toNewItemsFunc) {
		if (oldItems == null || newItems == null) {
			return;
		}

		if (toNewItemsFunc == null) {
			return;
		}
		this.oldItems.clear();
		this.newItems.clear();

		for (T item1 : oldItems) {
			this.oldItems.add(item1);
		}

		for (T2 item2 : newItems) {
			T temp = toNewItemsFunc.doAction(item2);
			this.newItems.add(temp);
		}
		doCompare();
	}

	public <T1> void initialize(Collection<T1> oldItems,
			Func2<T1, T> toOldItemsFunc, Collection<T> newItems) {
		if (oldItems == null || toOldItemsFunc == null) {
			return;
		}
		if (newItems == null) {
			return;
		}

		this.oldItems.clear();
		this.newItems.clear();

		for (T1 item1 : oldItems) {
			T temp = toOldItemsFunc.doAction(item1);
			this.oldItems.add(temp);
		}

		for (T item2 : newItems) {
			this.newItems.add(item2);
		}

		doCompare();
	}

	/**
	 * An item in both sets is remaining, an item only in oldItems is removed, and an item only in
	 * newItems is added. For example, old {a, b} and new {b, c} give remain {b}, remove {a} and
	 * add {c}.
	 */
	protected void doCompare() {

		for (T item : oldItems) {
			if (newItems.contains(item)) {
				remainItems.add(item);
			} else {
				removeItems.add(item);
			}
		}

		for (T item : newItems) {
			if (!oldItems.contains(item)) {
				addItems.add(item);
			}
		}
	}

	/**
	 * Returns the live set, so changes the caller makes to it affect isChanged and calRealItems.
	 */
	public HashSet<T> getAddItems() {
		return addItems;
	}

	public HashSet<T> getRemoveItems() {
		return removeItems;
	}

	public HashSet<T> getRemainItems() {
		return remainItems;
	}

	public void setRemainItems(Collection<T> items) {
		remainItems.clear();
		remainItems.addAll(items);
	}
	
	
	public void setRemoveItems(Collection<T> removeItems) {
		this.removeItems.clear();
		this.removeItems.addAll(removeItems);
	}
	public void setAddItems(Collection<T> addItems) {
		this.addItems.clear();
		this.addItems.addAll(addItems);
	}

	/**
	 * Items that only remain do not count as a change.
	 */
	public boolean isChanged() {
		return (addItems.size() > 0 || removeItems.size() > 0);
	}

	/**
	 * Narrows the result to realOldItems. A removed item stays removed only if it really exists,
	 * and a remaining item that does not exist moves to addItems. For example, remove {a, x},
	 * remain {b, y} and real {a, b} give remove {a}, remain {b}, and y is added. A HashSet
	 * argument is used directly, without copying.
	 */
	public void calRealItems(Collection<T> realOldItems) {
		
		HashSet<T> realOldItemsSet=null;
		if (realOldItems instanceof HashSet<?>) {
			realOldItemsSet=(HashSet<T>)realOldItems;
		}
		else
		{
			realOldItemsSet=new HashSet<T>();
			for (T item : realOldItems) {
				realOldItemsSet.add(item);
			}
		}
		
		
		HashSet<T> currentRemoveItems = removeItems;
		HashSet<T> realRemoveItems = new HashSet<T>();
		HashSet<T> realRemainItems = new HashSet<T>();

		for (T current : currentRemoveItems) {
			if (realOldItemsSet.contains(current)) {
				realRemoveItems.add(current);
			}
		}

		removeItems = realRemoveItems;
		
		for (T current : remainItems) {
			if (!realOldItemsSet.contains(current)) {
				addItems.add(current);
			}
			else
			{
				realRemainItems.add(current);
			}
		}
		remainItems = realRemainItems;
	}
}
