/*
 * Runs named background functions and copies reference tables from the server into the local
 * database. Each function is registered under a name with an action and an interval, then entered
 * or invoked by name. An entered function without a callback runs at once on the caller's thread.
 * The other paths may hand the item to a BlockRunService, whose batch action runs each queued key
 * once. The constructor registers SYNC_DATAS, whose action runs syncDatas; that method syncs eight
 * tables in a fixed order through SyncService, and each table's callback fetches rows, updates
 * local rows that share a key and inserts the rest in one submit.
 */
package com.selvivo.afgs.mobile.service.function;

import com.selvivo.Action;
import com.selvivo.Func2;
import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_AGENCY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.afgs.mobile.beans.T_AFGS_SALE_AREA_2_CITY;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_PROVINCE;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_PRODUCT;
import com.selvivo.afgs.mobile.daos.T_AFGS_MARKET_AREASqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_ORG_AGENCYSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_ORG_DEPARTMENTSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_SALE_AREA_2_CITYSqlHelper;
import com.selvivo.afgs.mobile.daos.T_AFGS_STOCK_OUTSqlHelper;
import com.selvivo.afgs.mobile.daos.T_CODE_COM_CITYSqlHelper;
import com.selvivo.afgs.mobile.daos.T_CODE_COM_PROVINCESqlHelper;
import com.selvivo.afgs.mobile.daos.T_DATA_AFGS_PRODUCTSqlHelper;
import com.selvivo.afgs.mobile.data.DataContext;
import com.selvivo.afgs.mobile.data.DbOpenHelper;
import com.selvivo.afgs.mobile.service.RequestService;
import com.selvivo.android.VGLog;
import com.selvivo.json.BaseJsonStore;
import com.selvivo.service.BlockRunQueueItem;
import com.selvivo.utilities.VGUtility;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Holds the registry of functions, the name of the function entered last and the suspend flag. The
 * one DbOpenHelper passed in is shared with the SyncService and with every data context the table
 * syncs create.
 */
public class FunctionService implements Closeable {
	/**
	 * Set by the constructor, so it refers to the most recently built service and stays null until
	 * one is built.
	 */
	private static FunctionService instance;

	public static FunctionService getInstance() {
		return instance;
	}

	/**
	 * Checked only on the queued path in onInvokeFunction; a synchronous run from enterInFunction
	 * goes ahead even while suspended.
	 */
	private boolean isSuspend = false;
	/**
	 * A non-forced invokeFunction only queues work when its key matches this value.
	 */
	private String currentFunction;
	/**
	 * Maps function name to its FunctionItem; registering a name again replaces the earlier item.
	 */
	private HashMap<String, FunctionItem> functionResolvers;
	private BlockRunService<FunctionItem> blockRunService;
	private DbOpenHelper dbOpenHelper;
	private SyncService syncService;

	public static String FUNCTION_SYNC_DATAS = "SYNC_DATAS";

	public FunctionService(DbOpenHelper dbOpenHelper) {
		this.dbOpenHelper = dbOpenHelper;
		instance = this;
		functionResolvers = new HashMap<String, FunctionItem>();
		currentFunction = null;
		blockRunService = new BlockRunService<FunctionItem>();
		syncService = new SyncService(dbOpenHelper);

		// Batch handler: items are keyed by queue id, so if the same id is posted several times
		// before a batch runs, only the last item posted is kept and it runs once. Distinct ids
		// run in HashMap order, which is unspecified, so functions must not rely on running in
		// posting order.
		blockRunService.setBlockRunAction(new Action<ArrayList<BlockRunQueueItem<FunctionItem>>>() {
			@Override
			public void doAction(ArrayList<BlockRunQueueItem<FunctionItem>> blockRunQueueItems) {
				HashMap<String, FunctionItem> functionKeys = new HashMap<String, FunctionItem>();
				for (BlockRunQueueItem<FunctionItem> vitem : blockRunQueueItems) {
					functionKeys.put(vitem.getId(), vitem.getItem());
				}

				for (FunctionItem vitem : functionKeys.values()) {
					onRunFunction(vitem);
				}
			}
		});

		// Registers the built-in data sync with a 300-second interval. Exceptions are caught and
		// logged here, so a failed sync does not reach onRunFunction and the callback step still
		// runs normally.
		registerFunction(FUNCTION_SYNC_DATAS, new Action<FunctionItem>() {
			@Override
			public void doAction(FunctionItem functionItem) {
				try {
					syncDatas();
				} catch (Exception error) {
					VGLog.writeException(error);
				}
			}
		}, 300);
	}

	public SyncService getSyncService() {
		return syncService;
	}

	public String getCurrentFunction() {
		return currentFunction;
	}

	/**
	 * Runs the execute action first and then the callback, each in its own try block. The callback
	 * therefore still runs when the action throws, and neither failure reaches the caller or stops
	 * other items in the same batch.
	 */
	protected void onRunFunction(FunctionItem vitem) {
		try {
			if (vitem.getExecuteAction() != null) {
				vitem.getExecuteAction().doAction(vitem);
			}
		} catch (Exception error) {
			VGLog.writeUnexceptException(error);
		}

		try {
			if (vitem.getCallback() != null) {
				vitem.getCallback().doAction(vitem);
			}
		} catch (Exception error) {
			VGLog.writeUnexceptException(error);
		}
	}

	/**
	 * Only stops new work from being queued; items already posted to blockRunService are not
	 * checked against this flag when their batch runs.
	 */
	public void suspend() {
		this.isSuspend = true;
	}

	public void resume() {
		this.isSuspend = false;
	}

	/**
	 * Creates a fresh FunctionItem on every call, so any enter-in state set on an earlier item
	 * under the same name is dropped.
	 */
	public void registerFunction(String functionName, Action<FunctionItem> executeAction, int intervalSeconds) {
		FunctionItem item = new FunctionItem(functionName, executeAction, intervalSeconds);
		functionResolvers.put(functionName, item);
	}

	/**
	 * Forced entry that queues the function rather than running it, and stores the callback that
	 * onRunFunction calls after the action. Example: enterInFunction("SYNC_DATAS", "k", cb) posts
	 * the item unless the service is suspended or isExecuteAllow("k", true) refuses it.
	 */
	public void enterInFunction(String functionName, String refKey, Action<FunctionItem> callback) {
		// currentFunction is assigned before the lookup, so it changes even when the name is
		// unknown and the exception below is thrown.
		currentFunction = functionName;
		FunctionItem item = functionResolvers.get(functionName);
		if (item == null) {
			throw new RuntimeException("Please register the function before enter in");
		}
		item.setEnterIn(refKey, callback);
		onInvokeFunction(functionName, refKey, true, false);
	}

	/**
	 * Forced entry without a callback: sync is true, so the action runs at once on the calling
	 * thread, bypassing the suspend flag, isExecuteAllow and the batching queue.
	 */
	public void enterInFunction(String functionName, String refKey) {
		currentFunction = functionName;
		FunctionItem item = functionResolvers.get(functionName);
		if (item == null) {
			throw new RuntimeException("Please register the function before enter in");
		}
		item.setEnterIn(refKey, null);
		onInvokeFunction(functionName, refKey, true, true);
	}

	/**
	 * Clears currentFunction whatever name is passed, so afterwards no key matches an entered
	 * function on the non-forced path.
	 */
	public void exitFunction(String functionName) {
		currentFunction = null;
	}

	/**
	 * Always takes the queued path; returns true only when the item was actually posted to
	 * blockRunService.
	 */
	public boolean invokeFunction(String functionKey, String referenceId, boolean force) {
		return onInvokeFunction(functionKey, referenceId, force, false);
	}

	protected boolean onInvokeFunction(String functionKey, String referenceId, boolean force, boolean sync) {
		// A forced call skips the match against currentFunction. Example: with currentFunction
		// "A", invoking "B" unforced neither runs nor posts anything and returns false.
		boolean isInvoke = force;
		if (!isInvoke) {
			isInvoke = VGUtility.equals(currentFunction, functionKey);
		}
		boolean result = false;
		if (isInvoke) {
			FunctionItem item = functionResolvers.get(functionKey);
			// The synchronous path runs the item directly and leaves result false, since nothing
			// was posted.
			if (sync) {
				onRunFunction(item);
			} else {
				// Posting needs every condition: not suspended, the key registered, and the item's
				// own isExecuteAllow check for this reference id and force flag.
				if (!isSuspend && isInvoke && item != null && item.isExecuteAllow(referenceId, force)) {
					blockRunService.postRun(functionKey, item);
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public void close() throws IOException {
	}

	/**
	 * Tables sync one after another in this order. An exception from any step stops the steps
	 * after it and propagates to the caller; for the registered SYNC_DATAS action that is the
	 * logging catch in the constructor.
	 */
	public void syncDatas() throws Exception {
		syncT_AFGS_MARKET_AREA();
		syncT_AFGS_ORG_AGENCY();
		syncT_AFGS_ORG_DEPARTMENT();
		syncT_AFGS_SALE_AREA_2_CITY();
		syncT_CODE_COM_CITY();
		syncT_CODE_COM_PROVINCE();
		syncT_DATA_AFGS_PRODUCT();
		syncT_AFGS_STOCK_OUT();
	}

	/**
	 * The callback given to syncTable turns a SyncRequest into a store fetched from the server and
	 * merges a successful store into the local province table.
	 */
	public void syncT_CODE_COM_PROVINCE() throws Exception {
		syncService.syncTable("T_CODE_COM_PROVINCE", null, null, false,
				new Func2<SyncRequest, BaseJsonStore>() {
					@Override
					public BaseJsonStore doAction(SyncRequest syncRequest) {
						try {
							BaseJsonStore<T_CODE_COM_PROVINCE> store = RequestService.getSyncProvinceCode(syncRequest);
							// Only a successful store is merged; an unsuccessful one is still
							// returned to syncTable with no local writes.
							if (store.isSuccess()) {
								HashMap<String, T_CODE_COM_PROVINCE> ids = new HashMap<String, T_CODE_COM_PROVINCE>();
								HashMap<String, T_CODE_COM_PROVINCE> changeID = new HashMap<String, T_CODE_COM_PROVINCE>();
								// Rows are indexed by code as text, and a later row with the same
								// code replaces an earlier one. Example: remote codes 11 and 12
								// with only 11 stored locally: 11 is attached as an update and
								// leaves the map, so only 12 is inserted.
								for (T_CODE_COM_PROVINCE task : store.getRows()) {
									ids.put(task.getprovince_code() + "", task);
								}

								DataContext dataContext = dbOpenHelper.createAFGSDataContext();
								T_CODE_COM_PROVINCESqlHelper sqlHelper = dataContext.getT_CODE_COM_PROVINCE();
								// The query fetches only the local rows whose key appears in this
								// remote batch, so local rows the server did not send are left
								// untouched.
								String idText = VGUtility.formatIDs(ids.keySet(), true, ",");
								String sql = VGUtility.String_Format("select * from {0} where province_code in ({1})","T_CODE_COM_PROVINCE", idText);
								Collection<T_CODE_COM_PROVINCE> tasks = sqlHelper.executeQuery(T_CODE_COM_PROVINCE.class, sql);
								for (T_CODE_COM_PROVINCE local : tasks) {
									// The key must be built exactly as in the indexing loop.
									// Otherwise every row looks new and is inserted again.
									T_CODE_COM_PROVINCE remoteTask = ids.get(local.getprovince_code() + "");
									if (remoteTask != null) {
										// Attaching the remote copy and dropping its key splits
										// the batch: whatever stays in ids after this loop has no
										// local row.
										sqlHelper.attach(remoteTask, true);
										ids.remove(local.getprovince_code() + "");
									}
								}
								// Updates and inserts are queued on the same data context and
								// written together by submitChanges.
								sqlHelper.insertAllOnSubmit(ids.values());
								dataContext.submitChanges();

							}
							return store;
						} catch (Exception error) {
							VGLog.writeUnexceptException(error);
							// doAction declares no checked exceptions, so a failure is logged and
							// rethrown unchecked with the original as its cause, which reaches
							// syncTable.
							throw new RuntimeException("同步过程中发生了异常", error);
						}
					}
				}, null, null);
	}

	/**
	 * Same fetch, match and merge as the province sync, keyed by agency_id.
	 */
	public void syncT_AFGS_ORG_AGENCY() throws Exception {
		syncService.syncTable("T_AFGS_ORG_AGENCY", null, null, false,
				new Func2<SyncRequest, BaseJsonStore>() {
					@Override
					public BaseJsonStore doAction(SyncRequest syncRequest) {
						try {
							BaseJsonStore<T_AFGS_ORG_AGENCY> store = RequestService.getSyncAfgsAgency(syncRequest);
							if (store.isSuccess()) {
								HashMap<String, T_AFGS_ORG_AGENCY> ids = new HashMap<String, T_AFGS_ORG_AGENCY>();
								HashMap<String, T_AFGS_ORG_AGENCY> changeID = new HashMap<String, T_AFGS_ORG_AGENCY>();
								for (T_AFGS_ORG_AGENCY task : store.getRows()) {
									ids.put(task.getagency_id() + "", task);
								}

								DataContext dataContext = dbOpenHelper.createAFGSDataContext();
								T_AFGS_ORG_AGENCYSqlHelper sqlHelper = dataContext.getT_AFGS_ORG_AGENCY();
								String idText = VGUtility.formatIDs(ids.keySet(), true, ",");
								String sql = VGUtility.String_Format("select * from {0} where agency_id in ({1})","T_AFGS_ORG_AGENCY", idText);
								Collection<T_AFGS_ORG_AGENCY> tasks = sqlHelper.executeQuery(T_AFGS_ORG_AGENCY.class, sql);
								for (T_AFGS_ORG_AGENCY local : tasks) {
									T_AFGS_ORG_AGENCY remoteTask = ids.get(local.getagency_id() + "");
									if (remoteTask != null) {
										sqlHelper.attach(remoteTask, true);
										ids.remove(local.getagency_id() + "");
									}
								}
								// Agencies left in ids were not found locally and are inserted as
								// new rows.
								sqlHelper.insertAllOnSubmit(ids.values());
								dataContext.submitChanges();

							}
							return store;
						} catch (Exception error) {
							VGLog.writeUnexceptException(error);
							throw new RuntimeException("同步过程中发生了异常", error);
						}
					}
				}, null, null);
	}

	/**
	 * Same merge as the other table syncs, but the key is a pair of columns rather than one id.
	 */
	public void syncT_AFGS_SALE_AREA_2_CITY() throws Exception {
		syncService.syncTable("T_AFGS_SALE_AREA_2_CITY", null, null, false,
				new Func2<SyncRequest, BaseJsonStore>() {
					@Override
					public BaseJsonStore doAction(SyncRequest syncRequest) {
						try {
							BaseJsonStore<T_AFGS_SALE_AREA_2_CITY> store = RequestService.getSyncSaleArea2City(syncRequest);
							if (store.isSuccess()) {
								HashMap<String, T_AFGS_SALE_AREA_2_CITY> ids = new HashMap<String, T_AFGS_SALE_AREA_2_CITY>();
								HashMap<String, T_AFGS_SALE_AREA_2_CITY> changeID = new HashMap<String, T_AFGS_SALE_AREA_2_CITY>();
								// Example: agency_id 5 and city_code 310100 give the map key
								// 5_310100.
								for (T_AFGS_SALE_AREA_2_CITY task : store.getRows()) {
									// Keyed by agency_id and city_code, the table's key.
									ids.put(task.getagency_id() + "_" + task.getcity_code(), task);
								}

								DataContext dataContext = dbOpenHelper.createAFGSDataContext();
								T_AFGS_SALE_AREA_2_CITYSqlHelper sqlHelper = dataContext.getT_AFGS_SALE_AREA_2_CITY();
								String idText = VGUtility.formatIDs(ids.keySet(), true, ",");
								// The SQL concatenation builds the key in the same form as the
								// Java side, so a stored pair is matched against the map keys; any
								// change to one form must be made to the other.
								String sql = VGUtility.String_Format("select * from {0} where agency_id || '_' || city_code in ({1})","T_AFGS_SALE_AREA_2_CITY", idText);
								Collection<T_AFGS_SALE_AREA_2_CITY> tasks = sqlHelper.executeQuery(T_AFGS_SALE_AREA_2_CITY.class, sql);
								for (T_AFGS_SALE_AREA_2_CITY local : tasks) {
									// The lookup and the removal rebuild the composite key exactly
									// as the indexing loop does, or matched rows would be inserted
									// a second time.
									T_AFGS_SALE_AREA_2_CITY remoteTask = ids.get(local.getagency_id() + "_" + local.getcity_code());
									if (remoteTask != null) {
										sqlHelper.attach(remoteTask, true);
										ids.remove(local.getagency_id() + "_" + local.getcity_code());
									}
								}
								sqlHelper.insertAllOnSubmit(ids.values());
								dataContext.submitChanges();

							}
							return store;
						} catch (Exception error) {
							VGLog.writeUnexceptException(error);
							throw new RuntimeException("同步过程中发生了异常", error);
						}
					}
				}, null, null);
	}

	/**
	 * Same merge as the province sync, keyed by product_id.
	 */
	public void syncT_DATA_AFGS_PRODUCT() throws Exception {
		syncService.syncTable("T_DATA_AFGS_PRODUCT", null, null, false,
				new Func2<SyncRequest, BaseJsonStore>() {
					@Override
					public BaseJsonStore doAction(SyncRequest syncRequest) {
						try {
							BaseJsonStore<T_DATA_AFGS_PRODUCT> store = RequestService.getSyncProducts(syncRequest);
							if (store.isSuccess()) {
								HashMap<String, T_DATA_AFGS_PRODUCT> ids = new HashMap<String, T_DATA_AFGS_PRODUCT>();
								HashMap<String, T_DATA_AFGS_PRODUCT> changeID = new HashMap<String, T_DATA_AFGS_PRODUCT>();
								for (T_DATA_AFGS_PRODUCT task : store.getRows()) {
									ids.put(task.getproduct_id() + "", task);
								}

								DataContext dataContext = dbOpenHelper.createAFGSDataContext();
								T_DATA_AFGS_PRODUCTSqlHelper sqlHelper = dataContext.getT_DATA_AFGS_PRODUCT();
								String idText = VGUtility.formatIDs(ids.keySet(), true, ",");
								String sql = VGUtility.String_Format("select * from {0} where product_id in ({1})","T_DATA_AFGS_PRODUCT", idText);
								Collection<T_DATA_AFGS_PRODUCT> tasks = sqlHelper.executeQuery(T_DATA_AFGS_PRODUCT.class, sql);
								for (T_DATA_AFGS_PRODUCT local : tasks) {
									T_DATA_AFGS_PRODUCT remoteTask = ids.get(local.getproduct_id() + "");
									if (remoteTask != null) {
										sqlHelper.attach(remoteTask, true);
										ids.remove(local.getproduct_id() + "");
									}
								}
								// Products left in ids had no local row and are inserted.
								sqlHelper.insertAllOnSubmit(ids.values());
								dataContext.submitChanges();

							}
							return store;
						} catch (Exception error) {
							VGLog.writeUnexceptException(error);
							throw new RuntimeException("同步过程中发生了异常", error);
						}
					}
				}, null, null);
	}

	/**
	 * Same merge keyed by department_id, with rows fetched through
	 * RequestService.getSyncSyncDepartment.
	 */
	public void syncT_AFGS_ORG_DEPARTMENT() throws Exception {
		syncService.syncTable("T_AFGS_ORG_DEPARTMENT", null, null, false,
				new Func2<SyncRequest, BaseJsonStore>() {
					@Override
					public BaseJsonStore doAction(SyncRequest syncRequest) {
						try {
							BaseJsonStore<T_AFGS_ORG_DEPARTMENT> store = RequestService.getSyncSyncDepartment(syncRequest);
							if (store.isSuccess()) {
								HashMap<String, T_AFGS_ORG_DEPARTMENT> ids = new HashMap<String, T_AFGS_ORG_DEPARTMENT>();
								HashMap<String, T_AFGS_ORG_DEPARTMENT> changeID = new HashMap<String, T_AFGS_ORG_DEPARTMENT>();
								for (T_AFGS_ORG_DEPARTMENT task : store.getRows()) {
									ids.put(task.getdepartment_id() + "", task);
								}

								DataContext dataContext = dbOpenHelper.createAFGSDataContext();
								T_AFGS_ORG_DEPARTMENTSqlHelper sqlHelper = dataContext.getT_AFGS_ORG_DEPARTMENT();
								String idText = VGUtility.formatIDs(ids.keySet(), true, ",");
								String sql = VGUtility.String_Format("select * from {0} where department_id in ({1})","T_AFGS_ORG_DEPARTMENT", idText);
								Collection<T_AFGS_ORG_DEPARTMENT> tasks = sqlHelper.executeQuery(T_AFGS_ORG_DEPARTMENT.class, sql);
								for (T_AFGS_ORG_DEPARTMENT local : tasks) {
									T_AFGS_ORG_DEPARTMENT remoteTask = ids.get(local.getdepartment_id() + "");
									if (remoteTask != null) {
										sqlHelper.attach(remoteTask, true);
										ids.remove(local.getdepartment_id() + "");
									}
								}
								// Departments left in ids had no local row and are inserted.
								sqlHelper.insertAllOnSubmit(ids.values());
								dataContext.submitChanges();

							}
							return store;
						} catch (Exception error) {
							VGLog.writeUnexceptException(error);
							throw new RuntimeException("同步过程中发生了异常", error);
						}
					}
				}, null, null);
	}

	/**
	 * Same merge keyed by city_code, fetched through RequestService.getSyncCityCode.
	 */
	protected void syncT_CODE_COM_CITY() throws Exception {
		syncService.syncTable("T_CODE_COM_CITY", null, null, false,
				new Func2<SyncRequest, BaseJsonStore>() {
					@Override
					public BaseJsonStore doAction(SyncRequest syncRequest) {
						try {
							BaseJsonStore<T_CODE_COM_CITY> store = RequestService.getSyncCityCode(syncRequest);
							if (store.isSuccess()) {
								HashMap<String, T_CODE_COM_CITY> ids = new HashMap<String, T_CODE_COM_CITY>();
								HashMap<String, T_CODE_COM_CITY> changeID = new HashMap<String, T_CODE_COM_CITY>();
								for (T_CODE_COM_CITY task : store.getRows()) {
									ids.put(task.getcity_code() + "", task);
								}

								DataContext dataContext = dbOpenHelper.createAFGSDataContext();
								T_CODE_COM_CITYSqlHelper sqlHelper = dataContext.getT_CODE_COM_CITY();
								String idText = VGUtility.formatIDs(ids.keySet(), true, ",");
								String sql = VGUtility.String_Format("select * from {0} where city_code in ({1})","T_CODE_COM_CITY", idText);
								Collection<T_CODE_COM_CITY> tasks = sqlHelper.executeQuery(T_CODE_COM_CITY.class, sql);
								for (T_CODE_COM_CITY local : tasks) {
									T_CODE_COM_CITY remoteTask = ids.get(local.getcity_code() + "");
									if (remoteTask != null) {
										sqlHelper.attach(remoteTask, true);
										ids.remove(local.getcity_code() + "");
									}
								}
								// Cities left in ids had no local row and are inserted.
								sqlHelper.insertAllOnSubmit(ids.values());
								dataContext.submitChanges();

							}
							return store;
						} catch (Exception error) {
							VGLog.writeUnexceptException(error);
							throw new RuntimeException("同步过程中发生了异常", error);
						}
					}
				}, null, null);
	}

	/**
	 * Same merge keyed by market_area_id; this table is the first one syncDatas runs.
	 */
	protected void syncT_AFGS_MARKET_AREA() throws Exception {
		syncService.syncTable("T_AFGS_MARKET_AREA", null, null, false,
				new Func2<SyncRequest, BaseJsonStore>() {
					@Override
					public BaseJsonStore doAction(SyncRequest syncRequest) {
						try {
							BaseJsonStore<T_AFGS_MARKET_AREA> store = RequestService.getSyncMarketArea(syncRequest);
							if (store.isSuccess()) {
								HashMap<String, T_AFGS_MARKET_AREA> ids = new HashMap<String, T_AFGS_MARKET_AREA>();
								HashMap<String, T_AFGS_MARKET_AREA> changeID = new HashMap<String, T_AFGS_MARKET_AREA>();
								for (T_AFGS_MARKET_AREA task : store.getRows()) {
									// The id is cast to int before it becomes text, and the lookup
									// and removal below apply the same cast, so keys from both
									// sides take one form. Example: an id of 7 becomes the key 7
									// in the map, in the IN list and in the lookup.
									ids.put(((int) task.getmarket_area_id()) + "", task);
								}

								DataContext dataContext = dbOpenHelper.createAFGSDataContext();
								T_AFGS_MARKET_AREASqlHelper sqlHelper = dataContext.getT_AFGS_MARKET_AREA();
								String idText = VGUtility.formatIDs(ids.keySet(), true, ",");
								String sql = VGUtility.String_Format("select * from {0} where market_area_id in ({1})","T_AFGS_MARKET_AREA", idText);
								Collection<T_AFGS_MARKET_AREA> tasks = sqlHelper.executeQuery(T_AFGS_MARKET_AREA.class, sql);
								for (T_AFGS_MARKET_AREA local : tasks) {
									// Dropping the cast here would let keys differ in form from
									// those in ids, so matched rows would be inserted again.
									T_AFGS_MARKET_AREA remoteTask = ids.get(((int) local.getmarket_area_id()) + "");
									if (remoteTask != null) {
										sqlHelper.attach(remoteTask, true);
										ids.remove(((int) local.getmarket_area_id()) + "");
									}
								}
								sqlHelper.insertAllOnSubmit(ids.values());
								dataContext.submitChanges();

							}
							return store;
						} catch (Exception error) {
							VGLog.writeUnexceptException(error);
							throw new RuntimeException("同步过程中发生了异常", error);
						}
					}
				}, null, null);
	}

	/**
	 * Last table in syncDatas; same merge keyed by stock_out_id, fetched through
	 * RequestService.getSyncSyncStockOut.
	 */
	public void syncT_AFGS_STOCK_OUT() throws Exception {
		syncService.syncTable("T_AFGS_STOCK_OUT", null, null, false,
				new Func2<SyncRequest, BaseJsonStore>() {
					@Override
					public BaseJsonStore doAction(SyncRequest syncRequest) {
						try {
							BaseJsonStore<T_AFGS_STOCK_OUT> store = RequestService.getSyncSyncStockOut(syncRequest);
							if (store.isSuccess()) {
								HashMap<String, T_AFGS_STOCK_OUT> ids = new HashMap<String, T_AFGS_STOCK_OUT>();
								HashMap<String, T_AFGS_STOCK_OUT> changeID = new HashMap<String, T_AFGS_STOCK_OUT>();
								for (T_AFGS_STOCK_OUT task : store.getRows()) {
									ids.put(task.getstock_out_id() + "", task);
								}

								DataContext dataContext = dbOpenHelper.createAFGSDataContext();
								T_AFGS_STOCK_OUTSqlHelper sqlHelper = dataContext.getT_AFGS_STOCK_OUT();
								String idText = VGUtility.formatIDs(ids.keySet(), true, ",");
								String sql = VGUtility.String_Format("select * from {0} where stock_out_id in ({1})","T_AFGS_STOCK_OUT", idText);
								Collection<T_AFGS_STOCK_OUT> tasks = sqlHelper.executeQuery(T_AFGS_STOCK_OUT.class, sql);
								for (T_AFGS_STOCK_OUT local : tasks) {
									T_AFGS_STOCK_OUT remoteTask = ids.get(local.getstock_out_id() + "");
									if (remoteTask != null) {
										sqlHelper.attach(remoteTask, true);
										ids.remove(local.getstock_out_id() + "");
									}
								}
								// Stock-out rows the server sent with no local copy are inserted
								// here, in the same submit as the updates attached above.
								sqlHelper.insertAllOnSubmit(ids.values());
								dataContext.submitChanges();

							}
							return store;
						} catch (Exception error) {
							VGLog.writeUnexceptException(error);
							throw new RuntimeException("同步过程中发生了异常", error);
						}
					}
				}, null, null);
	}

}
